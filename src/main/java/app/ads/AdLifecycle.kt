/*
 * Declares a two-method contract, show2 and reset, for implementers.
 */
package app.ads

interface AdLifecycle {
	fun show2()
	fun reset()
}
