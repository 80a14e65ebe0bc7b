/*
 * Builds a single Room database per process and reaches it through DAOs for user info, persons
 * with gifts and blocked persons. Every call after the first returns the cached instance.
 */
package com.solterex.cam.core.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import app.dao.BlockedPersonDao
import app.dao.PersonWithGiftsDao
import app.dao.UserDataDao
import app.data.user.UserInfo
import app.data.gifts.PersonWithGifts

import com.solterex.cam.features.stories.domain.models.BlockedPerson

@Database(entities = [UserInfo::class, PersonWithGifts::class, BlockedPerson::class], version = 3, exportSchema = false)
abstract class ApplicationDatabase : RoomDatabase() {
    abstract fun userDataDao(): UserDataDao
    abstract fun personWithGiftsDao(): PersonWithGiftsDao
    abstract fun blockedPersonDao(): BlockedPersonDao

    companion object {
        @Volatile private var instance: ApplicationDatabase? = null

        fun getDatabase(context: Context): ApplicationDatabase {
            // The second null check inside the lock keeps two racing threads from each building a
            // database.
            return instance ?: synchronized(this) {
                // A schema version change with no migration drops and recreates the tables, so
                // stored rows are lost.
                instance ?: Room.databaseBuilder(context, ApplicationDatabase::class.java, "VideoChatDb").fallbackToDestructiveMigration().addCallback(DatabaseCallback(context)).build().also {
                    instance = it
                }
            }
        }
    }
}
