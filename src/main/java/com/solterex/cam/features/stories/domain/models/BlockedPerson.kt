package com.solterex.cam.features.stories.domain.models

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is not generated, so a repeated id collides on the primary key.
 */
@Entity(tableName = "blocked_persons")
@Keep
data class BlockedPerson(
    @PrimaryKey(autoGenerate = false) val id: Int,
)
