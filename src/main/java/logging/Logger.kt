/*
 * Forwards errors to android.util.Log.e; the throwable is optional and defaults to null.
 */
package logging

import android.util.Log

object Logger {
    fun error(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}
