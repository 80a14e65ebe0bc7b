/*
 * On an alarm broadcast, lets the parent receiver act first, then records a tap event with the
 * analytics tracker. It then enqueues a once-a-day periodic worker that checks message
 * notification counts, keyed by a unique name so repeats do not stack. The tracker has to be
 * injected before onReceive.
 */
package com.solterex.cam.core.service

import analytics.AnalyticsTracker
import alarm.receiver.MessageCountReceiver11
import android.content.Context
import android.content.Intent
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.solterex.cam.core.workmanager.WorkerGetHaveMessageNotificationCount11
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AlarmReceiverMessageNotificationCount11() : MessageCountReceiver11() {

    /**
     * Reading this lateinit field before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var metricsManager: AnalyticsTracker

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
            metricsManager.logEvent("Push2_tap", null)

        // 1440 minutes is one day, so the worker repeats daily. Later broadcasts keep the one
        // named periodic request.
        val request = PeriodicWorkRequest.Builder(WorkerGetHaveMessageNotificationCount11::class.java, 1440, TimeUnit.MINUTES)
            .build()
        WorkManager.getInstance().enqueueUniquePeriodicWork("WorkerGetHaveMessageNotificationCount11", ExistingPeriodicWorkPolicy.KEEP, request)
    }
}
