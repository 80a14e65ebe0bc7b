/*
 * Serialized body carrying one integer id under the JSON key story_id.
 */
package com.solterex.cam.features.stories.data.remote.request

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep
data class FollowFriendRequest(@field:Json(name = "story_id") val userId: Int)
