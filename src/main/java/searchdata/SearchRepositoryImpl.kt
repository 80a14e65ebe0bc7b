/*
 * Implements the search repository over SearchApi. Each lookup runs inside call, which wraps the
 * result in Value.Success and turns any failure except cancellation into Value.Failure with the
 * exception's message.
 */
package searchdata

import android.util.Log
import com.solterex.cam.core.data.models.User
import com.solterex.cam.features.search.data.remote.request.SearchRequest
import common.UiText
import common.Value
import kotlinx.coroutines.CancellationException
import search.remote.SearchApi

/** The search repository over SearchApi. A filter with sex 0 ("any") goes out without a gender field. */
class SearchRepositoryImpl(private val api: SearchApi) : SearchRepository {
    override suspend fun searchUsers(request: SearchRequest): Value<List<User>> = call {
        // Sex 0 means any gender and goes to the both-genders endpoint with the converted request;
        // for example, sex 2 uses api.search with the request as is.
        if (request.sex == 0) api.searchBothGenders(request.toSearchBothGenders()).users else api.search(request).users
    }

    override suspend fun searchAlts(request: SearchRequest): Value<List<User>> = call {
        if (request.sex == 0) api.searchBothGendersFake(request.toSearchBothGenders()).users else api.searchFake(request).users
    }

    override suspend fun searchUserById(userId: Int): Value<User> = call { api.inspectUser(userId) }

    /**
     * Returns true once terminateAccount returns without throwing; a thrown error is logged and
     * gives false.
     */
    override suspend fun deleteAll(): Boolean = try {
        api.terminateAccount()
        true
    } catch (e: Throwable) {
        Log.e("SearchRepository", "terminate failed: ${e.message}")
        false
    }

    private inline fun <T> call(block: () -> T): Value<T> = try {
        Value.Success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Value.Failure(UiText.DynamicString(e.message ?: "Unknown error"))
    }
}
