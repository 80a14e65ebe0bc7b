/*
 * Room access to user_data, read as at most one user: getUser observes it as a Flow, fetchUser
 * reads once, both null when empty.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import app.data.user.UserInfo
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDataDao {
    @Insert
    suspend fun insert(user: UserInfo)

    @Query("DELETE FROM user_data")
    suspend fun deleteAll()

    @Update
    suspend fun update(user: UserInfo)

    @Query("SELECT * FROM user_data LIMIT 1")
    fun getUser(): Flow<UserInfo?>

    @Query("SELECT * FROM user_data LIMIT 1")
    suspend fun fetchUser(): UserInfo?
}
