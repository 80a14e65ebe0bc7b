/*
 * Searches users through the repository, returning a success unchanged and rebuilding a failure as
 * a new Failure with its error.
 */
package app.search

import com.solterex.cam.core.data.models.User
import com.solterex.cam.features.search.data.remote.request.SearchRequest
import common.Value
import searchdata.SearchRepository

class SearchUsersUseCase constructor(
    private val repository: SearchRepository
) {
    suspend operator fun invoke(request: SearchRequest): Value<List<User>> {
        // A Failure whose error is null throws NullPointerException here instead of returning.
        return when (val resp = repository.searchUsers(request)) {
            is Value.Failure -> Value.Failure(resp.error!!)
            is Value.Success -> resp
        }
    }
}
