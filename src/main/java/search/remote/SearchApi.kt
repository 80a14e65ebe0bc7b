package search.remote

import com.solterex.cam.core.data.models.User
import com.solterex.cam.features.search.data.remote.request.BlockUserRequest
import com.solterex.cam.features.search.data.remote.request.SearchBothGendersRequest
import com.solterex.cam.features.search.data.remote.request.SearchRequest
import com.solterex.cam.features.search.data.remote.response.SearchResponse

import gk.a_2
import gk.b_2
import gk.f_2
import gk.o_2
import gk.s_2

interface SearchApi {
    @o_2("api/search/")
    suspend fun search(
        @a_2 searchRequest: SearchRequest
    ): SearchResponse

    /**
     * The fake variants post the same bodies to api/search/fake/.
     */
    @o_2("api/search/fake/")
    suspend fun searchFake(
        @a_2 searchRequest: SearchRequest
    ): SearchResponse

    /**
     * This call shares api/search/ with search; only the request body type differs.
     */
    @o_2("api/search/")
    suspend fun searchBothGenders(
        @a_2 searchRequest: SearchBothGendersRequest
    ): SearchResponse

    @o_2("api/search/fake/")
    suspend fun searchBothGendersFake(
        @a_2 searchRequest: SearchBothGendersRequest
    ): SearchResponse

    @f_2("api/inspect/{id}/")
    suspend fun inspectUser(
        @s_2("id") userId: Int
    ): User

    /**
     * Takes no arguments and returns no body.
     */
    @b_2("api/account/terminate/")
    suspend fun terminateAccount()

    @o_2("api/report/")
    suspend fun reportUser(
        @a_2 blockUserRequest: BlockUserRequest
    )
}
