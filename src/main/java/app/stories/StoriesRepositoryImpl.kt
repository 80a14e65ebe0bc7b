/*
 * Fetches friends and stories from StoriesApi, wrapping the result lists in Value.Success or
 * Value.Failure, and sends follow requests. Each call rethrows cancellation and turns any other
 * throwable into a failure value or a log line.
 */
package app.stories

import android.util.Log
import common.UiText
import common.Value
import kotlinx.coroutines.CancellationException
import app.stories.data.StoriesRepository
import app.stories.remote.StoriesApi
import com.solterex.cam.features.stories.data.remote.request.FollowFriendRequest
import com.solterex.cam.features.stories.domain.models.Person

class StoriesRepositoryImpl(private val api: StoriesApi) : StoriesRepository {
    override suspend fun getFriends(): Value<List<Person>> {
        // Any Throwable but a cancellation becomes a Failure carrying its message, or "Unknown
        // error" when the message is null.
        return try {
            val response = api.getFriends().results
            Log.d("FRIEND", "ok. ${response.size}")
            Value.Success(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Value.Failure(UiText.DynamicString(e.message ?: "Unknown error"))
        }
    }

    /**
     * Same error mapping as getFriends, without logging the list size.
     */
    override suspend fun getStories(): Value<List<Person>> {
        return try {
            val response = api.getStories().results
            Value.Success(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Value.Failure(UiText.DynamicString(e.message ?: "Unknown error"))
        }
    }

    /**
     * Returns Unit and swallows every non-cancellation error after logging it, so callers cannot
     * tell a failed follow from a successful one.
     */
    override suspend fun followFriend(userId: Int) {
        try {
            api.followFriend(FollowFriendRequest(userId))
            Log.d("FRIEND", "ok")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.d("FRIEND", e.message ?: "Error")
        }
    }
}
