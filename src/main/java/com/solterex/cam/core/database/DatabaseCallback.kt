/*
 * When Room first creates the database file, this enqueues a one-time PreparationWorker through
 * WorkManager to seed it.
 */
package com.solterex.cam.core.database

import android.content.Context

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

class DatabaseCallback(private val context: Context) : RoomDatabase.Callback() {
    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        val request = OneTimeWorkRequest.Builder(PreparationWorker::class.java).build()
        // Enqueueing returns at once, so seeding runs after this callback finishes.
        WorkManager.getInstance(context).enqueue(request)
    }
}
