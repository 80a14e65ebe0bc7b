package app.container

import androidx.navigation.findNavController
import app.navigation.AppNavigation
import com.solterex.cam.R
import com.solterex.cam.core.data.models.Profile
import com.solterex.cam.core.presentation.ContainerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import navigation.GlobalActions

class ProfileNavigation(
  private val activity: ContainerActivity,
  private val profile: Profile
) : suspend (CoroutineScope) -> Unit {
  /** The form ObservedCallback launches: a coroutine block that navigates. */
  constructor(activity: ContainerActivity, profile: Profile, completion: Continuation<*>?) : this(activity, profile)

  override suspend fun invoke(scope: CoroutineScope) = navigateToProfile()

  /**
   * The pop runs on the controller's current back stack before the profile destination is pushed,
   * so the new screen is not affected by it.
   */
  fun navigateToProfile() {
    val navController = activity.findNavController(R.id.mainFragmentContainerView)
    AppNavigation.popUp(
      navController,
      intArrayOf(
        R.id.chatFragment,
        R.id.onboarding_fragment
      ),
      R.id.inc_fragment
    )
    navController.navigate(GlobalActions.ActionGlobalIncFragment(profile))
  }
}
