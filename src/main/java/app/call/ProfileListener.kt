package app.call

import com.solterex.cam.core.data.models.Profile

interface ProfileListener {
    fun updateProfile(profile: Profile)

    fun loadProfile(profile: Profile)
}
