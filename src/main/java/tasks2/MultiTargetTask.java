/*
 * Runnable that holds an untyped target, an int argument and a kind, and these three together pick
 * one static call. The target is cast only when run executes, so its type must match the kind
 * passed to the constructor or run throws ClassCastException.
 */
package tasks2;

import com.inmobi.media.n5_2;
import com.inmobi.media.p5_2;
import com.opentok.android.Publisher;

public final class MultiTargetTask implements Runnable {
    public final Object target;
    public final int arg;
    public final int kind;

    public MultiTargetTask(Object target, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    // kind selects the type of target and the call made on it
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.inmobi.ads.controllers.c.A((com.inmobi.ads.controllers.c) target, arg);
                break;
            case 1:
                n5_2.a((n5_2) target, arg);
                break;
            case 2:
                p5_2.a((p5_2) target, arg);
                break;
            // Any kind other than 0, 1 or 2 comes here, so in that case the target must be a
            // Publisher.
            default:
                Publisher.t((Publisher) target, arg);
                break;
        }
    }
}
