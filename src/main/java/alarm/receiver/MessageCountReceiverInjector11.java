/*
 * Implemented by the Hilt component to inject the members of an
 * AlarmReceiverMessageNotificationCount11 receiver.
 */
package alarm.receiver;

import com.solterex.cam.core.service.AlarmReceiverMessageNotificationCount11;

public interface MessageCountReceiverInjector11 {

    void injectMessageCount11(AlarmReceiverMessageNotificationCount11 alarmReceiverMessageNotificationCount11);
}
