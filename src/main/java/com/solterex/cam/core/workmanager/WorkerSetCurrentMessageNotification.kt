/*
 * Notifies about new messages only when the count in its input data exceeds the count stored under
 * "message key" in preferences.
 */
package com.solterex.cam.core.workmanager

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import alarm.receiver.NotificationHelper

class WorkerSetCurrentMessageNotification(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {
    /**
     * Read once at construction; 0 when the key is absent.
     */
    private var lastMessageCount: Int =
        context.getSharedPreferences("message", Context.MODE_PRIVATE).getInt("message key", 0)

    override suspend fun doWork(): Result =
        try {
            val currentMessageCount = inputData.getInt("currentMessageCount", 0)
            // Example: stored 3, input 5 notifies with 5; input 3 shows nothing.
            if (currentMessageCount>lastMessageCount){
                NotificationHelper(applicationContext).notifyNewMessages(currentMessageCount)
            }
            Result.success()
        } catch (throwable: Throwable) {
            Result.failure()
        }
}
