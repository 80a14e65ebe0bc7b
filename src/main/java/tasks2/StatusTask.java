/*
 * Runnable that passes the controller and an InMobiAdRequestStatus, unchanged, to one of two
 * static e_2 methods. Kind 0 selects e_2.l, and any other value selects e_2.r.
 */
package tasks2;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.controllers.e_2;

public final class StatusTask implements Runnable {
    public final e_2 controller;
    public final InMobiAdRequestStatus status;
    public final int kind;

    public StatusTask(e_2 controller, InMobiAdRequestStatus inMobiAdRequestStatus, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.status = inMobiAdRequestStatus;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                e_2.l(controller, status);
                break;
            default:
                e_2.r(controller, status);
                break;
        }
    }
}
