/*
 * Animator listener that runs when an animation ends without having been cancelled. It first
 * inflates the pending menu resource held in bar.g, if there is one. It then positions the
 * ActionMenuView through MenuTranslateRunnable, passing the offset and animate values through
 * unchanged.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import bottomappbar.BottomAppBar;

import java.util.Objects;

public final class MenuInflateListener extends AnimatorListenerAdapter {

    public final ActionMenuView menuView;

    public final int offset;
    public final boolean animate;

    /**
     * Set by onAnimationCancel. Animator still calls onAnimationEnd after a cancel, and this flag
     * stops the menu work from running in that case.
     */
    public boolean cancelled;
    public final BottomAppBar bar;

    public MenuInflateListener(BottomAppBar bar, ActionMenuView menuView, int offset, boolean animate) {
        this.bar = bar;
        this.menuView = menuView;
        this.offset = offset;
        this.animate = animate;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (!cancelled) {
            int pendingMenuRes = bar.g;
            // A non-zero bar.g means a menu resource is waiting to be inflated, and zero means
            // nothing is pending.
            boolean update = pendingMenuRes != 0;
            if (pendingMenuRes != 0) {
                // Zeroed before inflating so that a later animation end does not inflate the same
                // resource again.
                bar.g = 0;
                bar.getMenu().clear();
                bar.inflateMenu(pendingMenuRes);
            }

            Objects.requireNonNull(bar);
            MenuTranslateRunnable runnable = new MenuTranslateRunnable(bar, menuView, offset, animate);

            // After a fresh inflate, the translation is posted to the menu view's message queue so
            // it runs after this callback returns. Without an inflate it runs at once.
            if (update) {
                menuView.post(runnable);
            } else {
                runnable.run();
            }
        }
    }
}
