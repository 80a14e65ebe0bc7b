package util

import android.app.Activity
import app.navigation.AppNavigation

/** Activity helpers under the name the login click handler uses (the keyboard is AppNavigation's). */
object ActivityUtils {

    /** Hides the soft keyboard (AppNavigation.hideKeyboard). */
    @JvmStatic
    fun hideKeyboard(activity: Activity) = AppNavigation.hideKeyboard(activity)
}
