/*
 * Runnable that passes the result of b_2.a(context) to the service's a method. Any Exception from
 * either call is caught and its stack trace printed, so nothing propagates out of run().
 */
package app.sdk;

import android.content.Context;

import com.ironsource.sdk.service.b_2;
import com.ironsource.sdk.service.d_2;

public final class SdkInitTask implements Runnable {

    public d_2 service;
    public Context context;

    public SdkInitTask(d_2 service, Context context) {
        this.service = service;
        this.context = context;
    }
    @Override
    public void run() {
        try {
            service.a(b_2.a(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
