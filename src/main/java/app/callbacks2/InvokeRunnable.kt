/*
 * Wraps a Kotlin lambda as a Runnable; run() invokes the stored action.
 */
package app.callbacks2

class InvokeRunnable(val action: () -> Unit) : Runnable {
    override fun run() {
        action()
    }
}
