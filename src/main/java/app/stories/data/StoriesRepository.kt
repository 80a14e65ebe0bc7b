package app.stories.data

import common.Value
import com.solterex.cam.features.stories.domain.models.Person

interface StoriesRepository {

    suspend fun fetchPersons(): Value<List<Person>>

    suspend fun fetchSuggestions(): Value<List<Person>>

    /**
     * Returns nothing, so callers get no result from marking.
     */
    suspend fun markViewed(userId: Int)
}
