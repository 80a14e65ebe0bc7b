/*
 * Declares a Retrofit call that posts one multipart avatar part to the profile avatar path and
 * yields a nullable Avatar.
 */
package app.profile.api

import com.solterex.cam.core.data.models.Avatar
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface AvatarService {
    @Multipart
    @POST("api/profile/avatar/")
    suspend fun uploadAvatar(
        @Part avatar: MultipartBody.Part
    ): Avatar?
}
