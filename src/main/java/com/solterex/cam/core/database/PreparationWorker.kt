/*
 * Seeds the database with one default UserInfo row as a background job. It goes through
 * getDatabase, so it reuses the process's single database instance.
 */
package com.solterex.cam.core.database

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import app.data.user.UserInfo

import kotlinx.coroutines.coroutineScope

class PreparationWorker(context: Context, workParams: WorkerParameters) : CoroutineWorker(context, workParams) {
    override suspend fun doWork(): Result {
        return coroutineScope {
            try {
                ApplicationDatabase.getDatabase(applicationContext).userDataDao().insert(UserInfo())
                Result.success()
            } catch (e: Exception) {
                // Any exception from the insert ends the work as failed, and WorkManager does not
                // retry it.
                Result.failure()
            }
        }
    }
}
