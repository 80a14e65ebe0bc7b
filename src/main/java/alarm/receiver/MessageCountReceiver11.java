/*
 * Injects the receiver's dependencies on its first broadcast, using the application's Hilt
 * component cast to MessageCountReceiverInjector11. Subclasses must call super.onReceive before
 * they use any injected members.
 */
package alarm.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import com.solterex.cam.core.service.AlarmReceiverMessageNotificationCount11;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class MessageCountReceiver11 extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @CallSuper
    @Override
    public void onReceive(Context context, Intent intent) {
        // Double-checked on the volatile flag so concurrent broadcasts inject only once; the cast
        // throws unless this is an AlarmReceiverMessageNotificationCount11.
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    MessageCountReceiverInjector11 receiverInjector = (MessageCountReceiverInjector11) BroadcastReceiverComponentManager.generatedComponent(context);
                    receiverInjector.injectMessageCount11((AlarmReceiverMessageNotificationCount11) this);
                    injected = true;
                }
            }
        }
    }
}
