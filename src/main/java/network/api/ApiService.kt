/*
 * Declares one suspending Retrofit GET of functions.json, relative to the client's base URL,
 * parsed into AvailableFunctions.
 */
package network.api

import com.solterex.cam.core.data.dto.AvailableFunctions
import retrofit2.http.GET

/** The hub: the app's remote switches (ads, alternative partners, real users). */
interface ApiService {
    @GET("functions.json")
    suspend fun getAvailableFunctions(): AvailableFunctions
}
