/*
 * Sends the amount to the coins API, refreshes the profile, and reports the API response or the
 * error as a Value instead of throwing.
 */
package coinsdata

import app.api.coins.CoinsApi
import app.coins.CoinsRepository
import app.profile.usecase.GetProfileUseCase
import com.solterex.cam.features.coins.data.remote.request.CoinsRequest
import com.solterex.cam.features.coins.data.remote.response.CoinsResponse
import common.UiText
import common.Value
import kotlinx.coroutines.CancellationException

/** Replenishes the account, then refreshes the profile so the local user sees the new balance. */
class CoinsRepositoryImpl(private val api: CoinsApi, private val getProfileUseCase: GetProfileUseCase) : CoinsRepository {
    override suspend fun replenishCoins(amount: Int): Value<CoinsResponse> = try {
        val response = api.replenishCoins(CoinsRequest(amount))
        // The refresh runs only after the API call returns. If the refresh throws, the result is
        // Failure even though the server call has completed.
        getProfileUseCase()
        Value.Success(response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // An exception with a null message becomes the text "Unknown error".
        Value.Failure(UiText.DynamicString(e.message ?: "Unknown error"))
    }
}
