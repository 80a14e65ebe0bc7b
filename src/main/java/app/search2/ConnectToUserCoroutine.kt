/*
 * After a random pause, disconnects and, if there is a current user, shows an interstitial and
 * then navigates to the call screen with that user's data. The search is closed in every case.
 */
package app.search2

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import app.navigation.AppNavigation
import com.solterex.cam.R
import com.solterex.cam.features.search.presentation.search.SearchFragment
import kotlinx.coroutines.delay
import navigation.GoToAltCallFragment
import kotlin.random.Random

suspend fun SearchFragment.connectToUserOrBot() {
    // Random pause between 1000 and 2999 ms.
    val delayMs = Random.nextLong(1000, 3000)
    delay(delayMs)

    mainViewModel().disconnect()

    // With no current user, nothing is navigated and only the search is closed.
    searchViewModel().currentUser?.let { user ->
        try {
            mainViewModel().showInterstitial(requireContext()) {

                val navController = findNavController()

                // Clears both search destinations from the back stack before opening the call
                // screen.
                AppNavigation.popUp(
                    navController = navController,
                    popUpFrom = intArrayOf(
                        R.id.camSearch2,
                        R.id.wireframeOldSearch
                    ),
                    popUpTo = R.id.altCallFragment
                )

                navController.navigate(
                    GoToAltCallFragment(user.userData)
                )
            }
        } catch (e: Throwable) {
            // Errors thrown while showing the interstitial become a short toast instead of
            // propagating.
            Toast.makeText(
                requireContext(),
                "Something went wrong",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    searchViewModel().closeSearch()
}
