/*
 * Declares the search calls. The three lookups return a Value carrying the result or a failure,
 * while deleteAll reports its outcome only as a Boolean.
 */
package search

import com.solterex.cam.core.data.models.User
import com.solterex.cam.features.search.data.remote.request.SearchRequest
import common.Value

/** The search calls of the app's server: matching users, alternative (fake) users, one user by id, account removal. */
interface SearchRepository {
    suspend fun searchUsers(request: SearchRequest): Value<List<User>>

    suspend fun searchAlts(request: SearchRequest): Value<List<User>>

    suspend fun searchUserById(userId: Int): Value<User>

    /** Terminates the account on the server; true when the server accepted it. */
    suspend fun deleteAll(): Boolean
}
