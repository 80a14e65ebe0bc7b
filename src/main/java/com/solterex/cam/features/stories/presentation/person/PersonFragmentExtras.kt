/*
 * Holds the kinds of entity a report can name, the person screen's navigation to the messages, and
 * the listener that opens the gifts dialog for one person.
 */
package com.solterex.cam.features.stories.presentation.person

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.solterex.cam.R
import com.solterex.cam.features.stories.domain.models.Person

/** The kinds of entity a report names. */
enum class EntityType {
    STORY,
    USER
}

/** Navigation actions of the person screen. */
object PersonFragmentDirections {
    /** To the messages (chats list). */
    fun personToMessages(): NavDirections = ActionOnlyNavDirections(R.id.action_person_fragment_to_messages)
}

/**
 * The person screen's gift row: opens the gifts-stories dialog for [person] (args person_id,
 * person_name, as GiftsStoriesDialogArgs reads them).
 */
class PersonFragmentGiftsListener(
    private val fragment: PersonFragment,
    private val person: Person
) : () -> Unit {
    override fun invoke() {
        // Navigates by action id with a bundle keyed person_id and person_name, read from the
        // person each time the listener is invoked.
        fragment.findNavController().navigate(
            R.id.action_person_fragment_to_gifts_stories_dialog,
            bundleOf("person_id" to person.id, "person_name" to person.name)
        )
    }
}
