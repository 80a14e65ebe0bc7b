package util

import android.app.Activity
import app.navigation.AppNavigation

/** Activity helpers under the name the login submit (ClickDispatcher kind 2) uses. */
object ActivityUtils {
    /** Hides the soft keyboard: AppNavigation.hideKeyboard. */
    @JvmStatic
    fun hideKeyboard(activity: Activity) = AppNavigation.hideKeyboard(activity)
}
