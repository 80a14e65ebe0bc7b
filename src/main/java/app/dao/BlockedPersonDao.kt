/*
 * Room access to blocked_persons: inserts replace rows with a conflicting key, and the read is
 * non-suspending, so it runs on the calling thread.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solterex.cam.features.stories.domain.models.BlockedPerson

@Dao
interface BlockedPersonDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(blockedPerson: BlockedPerson)

    @Query("DELETE FROM blocked_persons")
    suspend fun deleteAll()

    @Query("SELECT * FROM blocked_persons")
    fun getBlockedPersons(): List<BlockedPerson>
}
