/*
 * Animator listener that sets field b of the given BottomAppBar to null when an animation ends. At
 * start it only null-checks the bar.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import bottomappbar.BottomAppBar;

import java.util.Objects;

public final class AnimatorResetListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public AnimatorResetListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Objects.requireNonNull(bar);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Objects.requireNonNull(bar);
        // Animator calls onAnimationEnd after a cancel as well, so b is cleared on both normal and
        // cancelled endings.
        bar.b = null;
    }
}
