/*
 * Hides the given view through its hide extension once an attached animation ends.
 */
package app.listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.extensions.hide

class ViewAnimationEndListener(private val view: View) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        view.hide()
    }
}
