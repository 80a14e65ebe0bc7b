package app.ui.handlers;

import com.inmobi.media.j1_2;

/**
 * Runnable that runs one of two actions on its target, selected by a case index.
 */
public final class DualActionRunnable implements Runnable {

    /**
     * 0 runs d on the target and any other value runs b. The target is typed, so no cast is
     * needed.
     */
    public final int caseIndex;
    public final j1_2 target;

    public DualActionRunnable(j1_2 target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                j1_2.d(target);
                break;
            default:
                j1_2.b(target);
        }
    }
}
