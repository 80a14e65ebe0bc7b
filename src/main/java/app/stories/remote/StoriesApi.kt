/*
 * Retrofit endpoints for stories. Two GETs return a StoriesResponse, one for all stories and one
 * for friends, and a POST sends a follow request.
 */
package app.stories.remote

import com.solterex.cam.features.stories.data.remote.request.FollowFriendRequest
import com.solterex.cam.features.stories.data.remote.response.StoriesResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface StoriesApi {
    @GET("api/stories/")
    suspend fun getStories(): StoriesResponse

    @GET("api/stories/friends/")
    suspend fun getFriends(): StoriesResponse

    /**
     * Returns Unit, so no response body is read; only normal completion or a thrown error tells
     * the outcome.
     */
    @POST("api/stories/follow/")
    suspend fun followFriend(@Body request: FollowFriendRequest)
}
