/*
 * Implemented by the Hilt component to inject the members of an
 * AlarmReceiverMessageNotificationCount20 receiver.
 */
package alarm.receiver;

import com.solterex.cam.core.service.AlarmReceiverMessageNotificationCount20;

public interface MessageCountReceiverInjector20 {

    void injectMessageCount20(AlarmReceiverMessageNotificationCount20 alarmReceiverMessageNotificationCount20);
}
