/*
 * Declares the two gift calls of the Retrofit API, the available gifts and the received gifts;
 * each is a suspending GET that returns the parsed response.
 */
package giftsapi

import com.solterex.cam.features.gifts.data.remote.response.AvailableGiftsResponse
import com.solterex.cam.features.gifts.data.remote.response.ReceivedGiftsResponse
import retrofit2.http.GET

interface GiftsApi {
    @GET("api/gifts/")
    suspend fun getAvailableGifts(): AvailableGiftsResponse

    @GET("api/gifts/received/")
    suspend fun getReceivedGifts(): ReceivedGiftsResponse
}
