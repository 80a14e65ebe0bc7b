package app.ui.handlers;

import com.inmobi.media.gb_2;
import com.inmobi.media.k0_2;
import com.inmobi.media.k0_2$c;

/**
 * Runnable that passes a byte value to one of two actions,
 * selected by a case index.
 */
public final class ByteRunnableDispatcher implements Runnable {

    /**
     * 0 selects the first action. Any other value goes to the default, which casts the target to
     * k0_2.
     */
    public final int caseIndex;
    public final Object target;
    /**
     * Fixed at construction and passed unchanged to the chosen action.
     */
    public final byte value;

    public ByteRunnableDispatcher(final Object target, final byte value, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                gb_2.a((gb_2) target, value);
                break;
            default:
                k0_2$c.a((k0_2) target, value);
        }
    }
}
