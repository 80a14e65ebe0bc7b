/*
 * Declares suspending fetches for the user's received gifts and for all available gifts, each
 * wrapped in Value.
 */
package app.gifts

import common.Value
import com.solterex.cam.features.gifts.data.remote.response.AvailableGiftsResponse
import com.solterex.cam.features.gifts.data.remote.response.ReceivedGiftsResponse

interface GiftsRepository {

    suspend fun getMyGifts(): Value<ReceivedGiftsResponse>

    suspend fun getAllGifts(): Value<AvailableGiftsResponse>
}
