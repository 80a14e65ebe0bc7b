/*
 * Adapts Android animator events to optional lambdas, so callers pass only the start or end
 * handler they need; a null callback makes that event a no-op.
 */
package app.listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimatorCallbacks(
    private val onEndCallback: ((Animator?) -> Unit)? = null,
    private val onStartCallback: ((Animator?) -> Unit)? = null
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        onEndCallback?.invoke(animation)
    }

    override fun onAnimationStart(animation: Animator) {
        onStartCallback?.invoke(animation)
    }
}
