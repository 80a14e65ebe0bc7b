/*
 * Implemented by the Hilt component so this receiver can request member injection.
 */
package alarm.receiver;

import com.solterex.cam.core.service.AlarmReceiverEveryDayNotification19;

public interface EveryDayReceiverInjector {

    void injectEveryDay(AlarmReceiverEveryDayNotification19 alarmReceiverEveryDayNotification19);
}
