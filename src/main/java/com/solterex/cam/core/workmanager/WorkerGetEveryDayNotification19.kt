/*
 * Background work that shows the chat notification through NotificationHelper each time
 * WorkManager runs it.
 */
package com.solterex.cam.core.workmanager

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import alarm.receiver.NotificationHelper

class WorkerGetEveryDayNotification19(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

  override suspend fun doWork(): Result =
      try {
          val notificationHelper = NotificationHelper(applicationContext)
          notificationHelper.showChatNotification()
          Result.success()
      } catch (throwable: Throwable) {
          Result.failure()
      }
}
