/*
 * Shared no-argument callback that does nothing; ZennoRexDialog uses it as its default send
 * callback.
 */
package wink

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
