/*
 * Packs a target and two arguments into a Runnable; when run, it casts them to the types the case
 * index requires. Cases 0 to 2 pass them to a static method. The default case sends either a
 * cancellation error or a response to a callback.
 */
package app.ui.handlers;

import android.os.Handler;

import com.inmobi.media.d2_2;
import com.inmobi.media.f2_2;
import com.opentok.android.Session;

import ek.d_2;
import ek.h_2$a_2$a;
import ek.y_2;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import org.otwebrtc.EglRenderer;

/**
 * Runnable that runs one of several actions on its arguments,
 * selected by a case index.
 */
public final class RunnableDispatcher implements Runnable {

    /**
     * Values other than 0, 1 and 2 select the default; argument types must match the case, or run
     * throws ClassCastException.
     */
    public final int caseIndex;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public RunnableDispatcher(final Object target, final Object firstArg, final Object secondArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                f2_2.b_2.a((d2_2) target, (Handler) firstArg, (f2_2.b_2) secondArg);
                break;
            case 1:
                Session.H((Session) target, (String) firstArg, (String) secondArg);
                break;
            case 2:
                EglRenderer.c((EglRenderer) target, (CountDownLatch) firstArg, (EglRenderer.FrameListener) secondArg);
                break;
            default:
                h_2$a_2$a asyncCall = (h_2$a_2$a) target;
                d_2 call = (d_2) firstArg;
                y_2 response = (y_2) secondArg;
                // Cancellation is checked when run executes, not when the runnable is built. A
                // cancel made in between therefore delivers an IOException with the message
                // "Canceled" instead of the response.
                if (asyncCall.this$0.b.isCanceled()) {
                    call.a(asyncCall.this$0, new IOException("Canceled"));
                } else {
                    call.b(asyncCall.this$0, response);
                }
        }
    }
}
