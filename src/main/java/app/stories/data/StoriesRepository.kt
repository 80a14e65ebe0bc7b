package app.stories.data

import common.Value
import com.solterex.cam.features.stories.domain.models.Person

interface StoriesRepository {

    suspend fun getStories(): Value<List<Person>>

    suspend fun getFriends(): Value<List<Person>>

    /**
     * Returns nothing, so callers get no result from following.
     */
    suspend fun followFriend(userId: Int)
}
