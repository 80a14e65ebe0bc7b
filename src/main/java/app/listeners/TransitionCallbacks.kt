/*
 * Routes each of the five androidx TransitionListener events to its own optional lambda; any
 * callback left null turns that event into a no-op.
 */
package app.listeners

import androidx.transition.Transition

/**
 * The callbacks are public vals, so code holding this listener can read or call them directly, not
 * only through the overrides.
 */
class TransitionCallbacks(
    val onEndCallback: ((Transition) -> Unit)? = null,
    val onResumeCallback: ((Transition) -> Unit)? = null,
    val onPauseCallback: ((Transition) -> Unit)? = null,
    val onCancelCallback: ((Transition) -> Unit)? = null,
    val onStartCallback: ((Transition) -> Unit)? = null

) : Transition.TransitionListener {

    override fun onTransitionCancel(transition: Transition) {
        onCancelCallback?.invoke(transition)
    }

    override fun onTransitionEnd(transition: Transition) {
        onEndCallback?.invoke(transition)
    }

    override fun onTransitionPause(transition: Transition) {
        onPauseCallback?.invoke(transition)
    }

    override fun onTransitionResume(transition: Transition) {
        onResumeCallback?.invoke(transition)
    }

    override fun onTransitionStart(transition: Transition) {
        onStartCallback?.invoke(transition)
    }
}
