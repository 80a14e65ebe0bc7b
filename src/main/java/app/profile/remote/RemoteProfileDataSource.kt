/*
 * Retrofit endpoints for the profile: GET reads it, and PATCH sends a ProfileUpdateRequest as the
 * request body; both suspend and return the server's Profile.
 */
package app.profile.remote

import com.solterex.cam.core.data.models.Profile
import com.solterex.cam.features.profile.data.remote.request.ProfileUpdateRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH

interface RemoteProfileDataSource {
    @GET("api/profile/")
    suspend fun getProfile(): Profile

    @PATCH("api/profile/")
    suspend fun updateProfile(@Body request: ProfileUpdateRequest): Profile
}
