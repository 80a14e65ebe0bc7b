/*
 * Notifies about new presents with the count from its input data on every run, with no comparison
 * against an earlier count.
 */
package com.solterex.cam.core.workmanager

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import alarm.receiver.NotificationHelper

class WorkerSetCurrentPresentNotification(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {


    override suspend fun doWork(): Result =
        try {
            // A missing input gives 0, which is still passed to notifyNewPresent.
            val currentPresentCount = inputData.getInt("currentPresentCount", 0)
                NotificationHelper(applicationContext).notifyNewPresent(currentPresentCount)
            Result.success()
        } catch (throwable: Throwable) {
            Result.failure()
        }
}
