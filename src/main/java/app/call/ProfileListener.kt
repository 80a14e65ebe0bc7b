/*
 * Receives a Profile on two events: when updated and when loaded.
 */
package app.call

import com.solterex.cam.core.data.models.Profile

interface ProfileListener {
    fun onProfileUpdated(profile: Profile)

    fun onProfileLoaded(profile: Profile)
}
