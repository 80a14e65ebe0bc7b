/*
 * Stateless helpers that screens call statically from Java: hiding the keyboard, trimming the back
 * stack before a destination is pushed again, checking permissions and picking a JPEG quality.
 * popUp holds the only navigation logic, and three other names forward to it unchanged.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.navigation.NavController

/**
 * Navigation and screen helpers shared by the screens (hiding the keyboard, clearing a destination before
 * it is pushed again, permission checks, the JPEG quality for a picked photo).
 */
object AppNavigation {

    /** Hides the soft keyboard from the focused view of the activity (or its window). */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // A missing input service ends the call quietly.
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        // Falls back to the window's decor view when nothing has focus; with neither, nothing
        // happens.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        // Flags 0 hides the keyboard whether it was shown implicitly or on request.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Before popUpTo is pushed again: when the current destination is one of popUpFrom or popUpTo itself,
     * the back stack is popped up to and including popUpTo (when it is on the back stack), so the screen is
     * never stacked twice.
     */
    @JvmStatic
    fun popUp(navController: NavController, popUpFrom: IntArray, popUpTo: Int) {
        // No current destination, for example before a graph is set, means nothing is popped.
        val current = navController.currentDestination?.id ?: return
        // Example: popUpFrom [A, B] and popUpTo C; standing on B pops through C, while standing on
        // D does nothing.
        if (current == popUpTo || popUpFrom.contains(current)) {
            // inclusive true removes popUpTo itself; when it is not on the stack, popBackStack
            // returns false and leaves the stack unchanged.
            navController.popBackStack(popUpTo, true)
        }
    }

    /** Same as [popUp]. */
    @JvmStatic
    fun navigateAndPop(navController: NavController, popUpFrom: IntArray, popUpTo: Int) =
        popUp(navController, popUpFrom, popUpTo)

    /** Same as [popUp]. */
    @JvmStatic
    fun configure(navController: NavController, popUpFrom: IntArray, popUpTo: Int) =
        popUp(navController, popUpFrom, popUpTo)

    /** Same as [popUp]. */
    @JvmStatic
    fun ensureDestination(navController: NavController, popUpFrom: IntArray, popUpTo: Int) =
        popUp(navController, popUpFrom, popUpTo)

    /** True when every permission is granted. */
    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** JPEG quality for a bitmap of byteCount bytes: the bigger the bitmap, the stronger the compression. */
    @JvmStatic
    fun qualityForSize(byteCount: Int): Int = when {
        // Thresholds are checked from the top, so the first match wins. Example: 25,000,000 bytes
        // fails the 40M check and gets 60, and 1,500,000 bytes gets 95.
        byteCount >= 40_000_000 -> 40
        byteCount >= 20_000_000 -> 60
        byteCount >= 8_000_000 -> 75
        byteCount >= 2_000_000 -> 85
        else -> 95
    }
}
