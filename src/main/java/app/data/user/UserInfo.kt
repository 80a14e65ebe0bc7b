/*
 * Room entity for the user_data table, holding one user's profile, coin balance, tokens and
 * subscription flag. The Opentok object's fields are stored as columns of the same row.
 */
package app.data.user

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.solterex.cam.core.data.models.Opentok
import common.Gender

@Entity(tableName = "user_data")
data class UserInfo(

    @JvmField
    @PrimaryKey
    val userId: String = "user",
    @JvmField
    val username: String? = null,
    @JvmField
    val coins: Int = 0,
    @JvmField
    val gender: Gender = Gender.MALE,
    @JvmField
    val avatar: String? = null,
    @JvmField
    val apiToken: String? = null,
    @JvmField
    @Embedded
    val opentok: Opentok? = null,
    @JvmField
    val pushToken: String? = null,
    @JvmField
    val subscriptionActivated: Boolean = false
)
