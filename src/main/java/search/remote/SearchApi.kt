/*
 * Declares Retrofit suspend calls for search and its fake variant, viewing a user, reporting, and
 * deleting the account. The paths have no leading slash, so they resolve under the base URL's
 * path. terminateAccount and reportUser return Unit, so any response body is discarded.
 */
package search.remote

import com.solterex.cam.core.data.models.User
import com.solterex.cam.features.search.data.remote.request.BlockUserRequest
import com.solterex.cam.features.search.data.remote.request.SearchBothGendersRequest
import com.solterex.cam.features.search.data.remote.request.SearchRequest
import com.solterex.cam.features.search.data.remote.response.SearchResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SearchApi {
    @POST("api/search/")
    suspend fun search(
        @Body searchRequest: SearchRequest
    ): SearchResponse

    @POST("api/search/fake/")
    suspend fun searchFake(
        @Body searchRequest: SearchRequest
    ): SearchResponse

    /**
     * Uses the same path as search and differs only in the request body type, and
     * searchBothGendersFake mirrors searchFake in the same way.
     */
    @POST("api/search/")
    suspend fun searchBothGenders(
        @Body searchRequest: SearchBothGendersRequest
    ): SearchResponse

    @POST("api/search/fake/")
    suspend fun searchBothGendersFake(
        @Body searchRequest: SearchBothGendersRequest
    ): SearchResponse

    @GET("api/inspect/{id}/")
    suspend fun inspectUser(
        @Path("id") userId: Int
    ): User

    @DELETE("api/account/terminate/")
    suspend fun terminateAccount()

    @POST("api/report/")
    suspend fun reportUser(
        @Body blockUserRequest: BlockUserRequest
    )
}
