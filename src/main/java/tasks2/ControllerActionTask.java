/*
 * Runnable that defers a call on an a_2 controller until an executor or handler runs it. Kind 0
 * calls a_2.d with the stored controller, and any other kind value calls a_2$f.a with it.
 */
package tasks2;

import com.inmobi.ads.controllers.a_2$f;

public final class ControllerActionTask implements Runnable {
    public final com.inmobi.ads.controllers.a_2 controller;
    public final int kind;

    public ControllerActionTask(com.inmobi.ads.controllers.a_2 controller, int index) {
        this.kind = index;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.inmobi.ads.controllers.a_2.d(controller);
                break;
            default:
                a_2$f.a(controller);
                break;
        }
    }
}
