/*
 * Declares a suspending avatar upload whose result is a Value wrapping a String.
 */
package avatar2

import com.solterex.cam.features.photo.data.remote.request.AddAvatarRequest
import common.Value

interface AvatarUploader {
    suspend fun uploadAvatar(avatarRequest: AddAvatarRequest): Value<String>
}
