/*
 * Runnable that makes one of two static calls on an e_2 controller when it runs. Kind 0 calls
 * e_2.w, and every other kind value calls e_2.p.
 */
package tasks2;

import com.inmobi.ads.controllers.e_2;

public final class ControllerTask implements Runnable {
    public final e_2 controller;
    public final int kind;

    public ControllerTask(e_2 controller, int index) {
        this.kind = index;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                e_2.w(controller);
                break;
            default:
                e_2.p(controller);
                break;
        }
    }
}
