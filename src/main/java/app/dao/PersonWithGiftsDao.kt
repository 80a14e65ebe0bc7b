/*
 * Room access to persons_with_gifts: inserts replace a row with a conflicting key, deleteAll
 * clears the table, and the Flow re-emits the full list whenever the table changes.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.data.gifts.PersonWithGifts
import kotlinx.coroutines.flow.Flow

@Dao
interface PersonWithGiftsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(personWithGifts: PersonWithGifts)

    @Query("DELETE FROM persons_with_gifts")
    suspend fun deleteAll()

    @Query("SELECT * FROM persons_with_gifts")
    fun getPersonsWithGifts(): Flow<List<PersonWithGifts>>
}
