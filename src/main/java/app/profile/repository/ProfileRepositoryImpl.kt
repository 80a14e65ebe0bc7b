/*
 * Fetches and updates the user's profile through the remote source and copies the returned fields
 * into the locally stored user record via the DAO. Both methods catch every throwable, including a
 * missing local user, and return it as Value.Failure with the throwable's message. updateProfile
 * first sends the form and saves the name and gender. It then optionally uploads an avatar and
 * saves the path it returns. Finally it re-fetches the profile so the caller receives the server's
 * current state.
 */
package app.profile.repository

import common.Gender
import common.UiText
import common.Value
import app.dao.UserDataDao
import app.profile.remote.RemoteProfileDataSource
import avatar2.AvatarUploader
import com.solterex.cam.core.data.models.Profile
import com.solterex.cam.features.photo.data.remote.request.AddAvatarRequest
import com.solterex.cam.features.profile.data.remote.request.ProfileUpdateRequest
import java.io.InputStream

class ProfileRepositoryImpl(
    private val remoteDataSource: RemoteProfileDataSource,
    private val avatarUploader: AvatarUploader,
    private val profileDao: UserDataDao,
) : ProfileRepository {

    override suspend fun getProfile(): Value<Profile> {
        return try {
            val profileResponse = remoteDataSource.getProfile()
            // If no local user exists, !! throws after the remote call has already succeeded, and
            // the catch below turns that into a Failure.
            val userInfo = profileDao.fetchUser()!!
            profileDao.update(
                userInfo.copy(
                    username = profileResponse.name,
                    coins = profileResponse.account.coins,
                    gender = if (profileResponse.gender == 1) {
                        Gender.MALE
                    } else {
                        Gender.FEMALE
                    },
                    avatar = profileResponse.avatar,
                    opentok = profileResponse.opentok,
                )
            )
            Value.Success(
                value = profileResponse
            )
        } catch (throwable: Throwable) {
            Value.Failure(
                error = UiText.DynamicString(value = throwable.message ?: "Unknown error")
            )
        }
    }

    override suspend fun updateProfile(
        profile: ProfileUpdateRequest,
        avatarStream: InputStream?
    ): Value<Profile> {
        return try {
            // The local user is read before the remote update, so a missing record fails before
            // anything is sent.
            var userInfo = profileDao.fetchUser()!!
            val updateResponse = remoteDataSource.updateProfile(profile)
            userInfo = userInfo.copy(
                username = updateResponse.name,
                gender = if (updateResponse.gender == 1) {
                    Gender.MALE
                } else {
                    Gender.FEMALE
                }
            )
            // The name and gender are saved before the avatar upload, so a later upload failure
            // still leaves them stored locally.
            profileDao.update(userInfo)
            // Upload the new avatar only when one was picked
            if (avatarStream != null) {
                val avatarPathState = avatarUploader.uploadAvatar(
                    AddAvatarRequest(
                        name = updateResponse.userId.toString(),
                        picture = avatarStream,
                    )
                )
                when(avatarPathState) {
                    is Value.Failure -> return Value.Failure(
                        error = (avatarPathState.error ?: UiText.StringResource())
                    )
                    is Value.Success -> {
                        userInfo = userInfo.copy(
                            avatar = avatarPathState.value
                        )
                        profileDao.update(
                            user = userInfo
                        )
                    }
                }
            }
            // The remote source is called directly, not this class's getProfile, so coins and
            // opentok are not re-saved locally here.
            Value.Success(
                value = remoteDataSource.getProfile()
            )
        } catch (throwable: Throwable) {
            Value.Failure(
                error = UiText.DynamicString(
                    value = throwable.message ?: "Unknown error"
                )
            )
        }
    }

}
