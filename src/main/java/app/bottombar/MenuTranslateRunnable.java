/*
 * Runnable that sets an ActionMenuView's horizontal translation to the value BottomAppBar.f
 * computes from that view, an offset and an animate flag. MenuInflateListener either runs it
 * directly or posts it to the view.
 */
package app.bottombar;

import androidx.appcompat.widget.ActionMenuView;

import bottomappbar.BottomAppBar;

public final class MenuTranslateRunnable implements Runnable {

    public final ActionMenuView menuView;
    public final int offset;
    public final boolean animate;
    public final BottomAppBar bar;

    public MenuTranslateRunnable(BottomAppBar bar, ActionMenuView menuView, int offset, boolean animate) {
        this.bar = bar;
        this.menuView = menuView;
        this.offset = offset;
        this.animate = animate;
    }

    @Override
    public void run() {
        // The bar's state is read only when run executes, so a posted instance sees the values
        // current at that moment.
        menuView.setTranslationX(bar.f(menuView, offset, animate));
    }
}
