/*
 * Uploads an avatar image as a multipart form part, then stores the returned avatar value on the
 * locally cached user and returns it. The picture is turned into bytes and sent as part "avatar",
 * with the request name plus ".jpg" as the filename. A null response or a null avatar field
 * returns a failure with a fixed message, and the local user is updated only on success.
 */
package avatar

import app.dao.UserDataDao
import app.profile.api.AvatarService
import avatar2.AvatarUploader
import com.solterex.cam.features.photo.data.remote.request.AddAvatarRequest
import common.UiText
import common.Value
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import util.ByteConversions

internal class AvatarRepositoryImpl(
    private val remoteSource: AvatarService,
    private val localStore: UserDataDao,
) : AvatarUploader {
    override suspend fun uploadAvatar(request: AddAvatarRequest): Value<String> {
        val requestBody = ByteConversions
            .toByteArray(request.picture)
            .toRequestBody("image/*".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData(
            name = "avatar",
            filename = request.name + ".jpg",
            body = requestBody,
        )
        val response = remoteSource.uploadAvatar(part)

        val responseBody = when {
            response != null -> response
            else -> return Value.Failure(UiText.DynamicString("Error adding avatar!"))
        }

        responseBody.avatar.let {
            when {
                it != null -> it
                else -> return Value.Failure(UiText.DynamicString("Error adding avatar!"))
            }
        }.let {
            // Requires a cached user: the non-null assertion throws if fetchUser returns null, and
            // by then the upload has already succeeded on the server.
            localStore.fetchUser().let { localUser ->
                localUser!!.copy(avatar = it)
            }.let { localUser ->
                localStore.update(localUser)
            }
            return Value.Success(it)
        }
    }
}
