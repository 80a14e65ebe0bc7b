/*
 * Responds to an alarm broadcast in three steps. First the parent receiver handles it, then a tap
 * event is logged through the injected analytics tracker, and finally a daily background worker is
 * scheduled under a fixed unique work name. The tracker must be injected before onReceive runs.
 */
package com.solterex.cam.core.service

import analytics.AnalyticsTracker
import alarm.receiver.EveryDayNotificationReceiver
import android.content.Context
import android.content.Intent
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.solterex.cam.core.workmanager.WorkerGetEveryDayNotification19
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AlarmReceiverEveryDayNotification19() : EveryDayNotificationReceiver() {

    /**
     * Because this is lateinit, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var metricsManager: AnalyticsTracker

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
            metricsManager.logEvent("Push1_tap", null)

        // 1440 minutes is one day, so the worker repeats daily. Later broadcasts keep the one
        // named periodic request.
        val request = PeriodicWorkRequest.Builder(WorkerGetEveryDayNotification19::class.java, 1440, TimeUnit.MINUTES)
            .build()
        // The no-argument getInstance uses the default WorkManager instance, which must already be
        // initialized or the call throws IllegalStateException.
        WorkManager.getInstance().enqueueUniquePeriodicWork("WorkerGetEveryDayNotification19", ExistingPeriodicWorkPolicy.KEEP, request)
    }

}
