/*
 * Retrofit interface for topping up account coins: it posts a CoinsRequest body and suspends until
 * the CoinsResponse arrives.
 */
package app.api.coins

import com.solterex.cam.features.coins.data.remote.request.CoinsRequest
import com.solterex.cam.features.coins.data.remote.response.CoinsResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface CoinsApi {
    @POST("api/account/replenish/")
    suspend fun replenishCoins(
        @Body request: CoinsRequest
    ): CoinsResponse
}
