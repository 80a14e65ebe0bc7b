/*
 * Builds the navigation action from the friend screen to the person's bio, carrying the person as
 * a Parcelable argument.
 */
package com.solterex.cam.features.stories.presentation.friend

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solterex.cam.R
import com.solterex.cam.features.stories.domain.models.Person

/**
 * Navigation actions of the friend screen.
 */
object FriendFullFragmentDirections {

    /** The person's bio screen; the person goes under "person". */
    fun actionFriendFullFragmentToPersonBioFragment(person: Person): NavDirections =
        ActionFriendFullFragmentToPersonBioFragment(person)

    data class ActionFriendFullFragmentToPersonBioFragment(val person: Person) : NavDirections {
        // Equality compares only the person, so two actions built for equal persons are equal.
        override val actionId: Int = R.id.action_friend_full_fragment_to_person_bio_fragment

        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("person", person) }
    }
}
