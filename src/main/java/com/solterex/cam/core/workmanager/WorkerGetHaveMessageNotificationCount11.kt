/*
 * Background work that shows the unread-messages notification through NotificationHelper each time
 * WorkManager runs it, with the same body as WorkerGetHaveMessageNotificationCount20.
 */
package com.solterex.cam.core.workmanager

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import alarm.receiver.NotificationHelper

class WorkerGetHaveMessageNotificationCount11(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {


    override suspend fun doWork(): Result {
      return try {
          NotificationHelper(applicationContext).showUnreadMessages()
          Result.success()
      } catch (throwable: Throwable) {
          Result.failure()
      }
    }
}
