package app.data.gifts

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A person who has sent gifts, stored by id in persons_with_gifts.
 */
@Entity(tableName = "persons_with_gifts")
data class PersonWithGifts(
    @PrimaryKey
    @JvmField
    val id: Int
)
