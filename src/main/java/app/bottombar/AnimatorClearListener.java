/*
 * Animator listener that sets field c of the given BottomAppBar to null once an animation ends. At
 * start it only checks that the bar reference is non-null.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import bottomappbar.BottomAppBar;

import java.util.Objects;

public final class AnimatorClearListener extends AnimatorListenerAdapter {

    public final BottomAppBar bar;

    public AnimatorClearListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Objects.requireNonNull(bar);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Objects.requireNonNull(bar);
        Objects.requireNonNull(bar);
        // This runs only from onAnimationEnd, which Animator also calls after a cancel, so c is
        // cleared whether the animation finishes or is cancelled.
        bar.c = null;
    }
}
