/*
 * Wraps the gifts API in `Value` results for the two gift lists, received and available. Each
 * method fetches its list, then runs the profile use case, and returns the fetched response only
 * if both calls succeed. Any other error becomes a `Failure` with a text message, while coroutine
 * cancellation is rethrown.
 */
package app.gifts.data

import app.profile.usecase.GetProfileUseCase
import com.solterex.cam.features.gifts.data.remote.response.AvailableGiftsResponse
import com.solterex.cam.features.gifts.data.remote.response.ReceivedGiftsResponse
import common.UiText
import common.Value
import kotlinx.coroutines.CancellationException
import giftsapi.GiftsApi
import app.gifts.GiftsRepository

class GiftsRepositoryImpl(
    private val api: GiftsApi,
    private val getProfileUseCase: GetProfileUseCase
) : GiftsRepository {
    override suspend fun getMyGifts(): Value<ReceivedGiftsResponse> {
        return try {
            val response = api.getReceivedGifts()
            // The use case's result is ignored, but it still runs after the fetch. If it throws,
            // the already fetched response is dropped and a `Failure` is returned instead.
            getProfileUseCase()
            Value.Success(response)
        } catch (e: CancellationException) {
            // `CancellationException` is itself a `Throwable`, so without this branch the next
            // catch would turn a cancelled coroutine into a `Failure` and stop the cancellation
            // from reaching the caller.
            throw e
        } catch (e: Throwable) {
            // Any other Throwable (a cancellation goes on) from either call becomes a Failure; a null
            // message falls back to a fixed text.
            Value.Failure(UiText.DynamicString(e.message ?: "Unknown error"))
        }
    }

    /**
     * Follows the same fetch, profile call and error mapping as `getMyGifts`, but for the
     * available gifts.
     */
    override suspend fun getAllGifts(): Value<AvailableGiftsResponse> {
        return try {
            val response = api.getAvailableGifts()
            getProfileUseCase()
            Value.Success(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Value.Failure(UiText.DynamicString(e.message ?: "Unknown error"))
        }
    }
}
