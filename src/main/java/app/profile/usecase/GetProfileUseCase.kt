/*
 * Fetches the profile from the repository and rewraps the result as Value<Profile>, throwing if a
 * success has a null value or a failure a null error.
 */
package app.profile.usecase

import common.Value
import app.profile.repository.ProfileRepository
import com.solterex.cam.core.data.models.Profile

class GetProfileUseCase(private val profileRepository: ProfileRepository) {
    suspend operator fun invoke(): Value<Profile> {
        return when (val result = profileRepository.getProfile()) {
            is Value.Success -> Value.Success(result.value!!)
            is Value.Failure -> Value.Failure(result.error!!)
        }
    }

}
