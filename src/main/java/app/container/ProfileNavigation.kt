package app.container

import androidx.navigation.findNavController
import app.navigation.AppNavigation
import com.solterex.cam.R
import com.solterex.cam.core.data.models.Profile
import com.solterex.cam.core.presentation.ContainerActivity
import navigation.GlobalActions

class ProfileNavigation(
  private val activity: ContainerActivity,
  private val profile: Profile
) {
  /**
   * The pop runs on the controller's current back stack before the profile destination is pushed,
   * so the new screen is not affected by it.
   */
  fun navigateToProfile() {
    val navController = activity.findNavController(R.id.main_host_fragment)
    AppNavigation.popUp(
      navController,
      intArrayOf(
        R.id.chat_fragment,
        R.id.onboarding_fragment
      ),
      R.id.inc_fragment
    )
    navController.navigate(GlobalActions.ActionGlobalIncFragment(profile))
  }
}
