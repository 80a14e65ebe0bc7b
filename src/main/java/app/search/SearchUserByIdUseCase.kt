package app.search

import com.solterex.cam.core.data.models.User
import common.Value
import searchdata.SearchRepository

class SearchUserByIdUseCase constructor(
    private val repository: SearchRepository
) {
    suspend operator fun invoke(userId: Int): Value<User> {
        // Rewraps the failure's error, which must not be null. Success is returned as-is.
        return when (val resp = repository.searchUserById(userId)) {
            is Value.Failure -> Value.Failure(resp.error!!)
            is Value.Success -> resp
        }
    }

    /** The name the search view model calls: the same lookup as [invoke]. */
    suspend fun searchUserById(userId: Int): Value<User> = invoke(userId)
}
