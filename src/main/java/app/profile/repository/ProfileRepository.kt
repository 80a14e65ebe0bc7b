/*
 * Profile access contract whose results come wrapped in Value; updating takes the request fields
 * plus an avatar stream that may be null.
 */
package app.profile.repository

import com.solterex.cam.core.data.models.Profile
import com.solterex.cam.features.profile.data.remote.request.ProfileUpdateRequest
import common.Value
import java.io.InputStream

interface ProfileRepository {
    suspend fun getProfile(): Value<Profile>

    suspend fun updateProfile(profile: ProfileUpdateRequest, avatarStream: InputStream?): Value<Profile>
}
