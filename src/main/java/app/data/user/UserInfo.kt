package app.data.user

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.solterex.cam.core.data.models.Opentok
import common.Gender

/**
 * Because userId defaults to a fixed key, rows saved without an explicit userId all share one
 * primary key.
 */
@Entity(tableName = "user_data")
data class UserInfo(

    @PrimaryKey
    val userId: String = "user",
    val username: String? = null,
    val coins: Int = 0,
    val gender: Gender = Gender.MALE,
    val avatar: String? = null,
    val apiToken: String? = null,
    @Embedded
    val opentok: Opentok? = null,
    val pushToken: String? = null,
    val subscriptionActivated: Boolean = false
)
