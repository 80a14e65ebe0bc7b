/*
 * Checks the update request's name, then sends the request and optional image to the repository,
 * rewrapping its result as Value<Profile>.
 */
package app.profile.usecase

import common.UiText
import common.Value
import app.profile.repository.ProfileRepository
import com.solterex.cam.core.data.models.Profile
import com.solterex.cam.features.profile.data.remote.request.ProfileUpdateRequest
import java.io.InputStream

class ProfileUpdateUseCase(private val profileRepository: ProfileRepository) {
    suspend operator fun invoke(
        request: ProfileUpdateRequest,
        image: InputStream?
    ): Value<Profile> {
        // A name that is empty or only whitespace fails here without calling the repository.
        if (request.name.isBlank()) return Value.Failure(UiText.DynamicString("Field must be not empty!"))
        return when (val result = profileRepository.updateProfile(request, image)) {
            is Value.Success -> Value.Success(result.value!!)
            is Value.Failure -> Value.Failure(result.error!!)
        }
    }

}
