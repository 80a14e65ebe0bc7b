/*
 * Suspending contract to replenish coins, returning the response wrapped in Value.
 */
package app.coins

import common.Value
import com.solterex.cam.features.coins.data.remote.response.CoinsResponse

interface CoinsRepository {
    suspend fun replenishCoins(amount: Int): Value<CoinsResponse>
}
