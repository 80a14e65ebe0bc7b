/*
 * Posts a long toast to the main looper, so any thread may call it; the context field must be
 * assigned before the first call, or reading it throws.
 */
package ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** Shows a toast from any thread without a Context at hand; the application hands its context in at start. */
object ToastUtil {
    lateinit var context: Context

    @JvmStatic
    fun showToast(message: String) {
        val appContext = context.applicationContext
        Handler(Looper.getMainLooper()).post { Toast.makeText(appContext, message, Toast.LENGTH_LONG).show() }
    }
}
