package com.solterex.cam.features.stories.presentation.persons_list

import app.ui.decoration.FriendsState

/**
 * Puts the loaded persons of [state] and the given chats into the fragment's adapter
 * and refreshes it.
 */
class PersonsUpdater(
    private val fragment: PersonListFragment,
    private val state: FriendsState,
) : (List<Any?>) -> Unit {
    override fun invoke(chats: List<Any?>) {
        fragment.adapter.apply {
            // Requires state to be LoadedState; any other state makes this cast throw.
            persons = (state as FriendsState.LoadedState).persons
            // Qualified because the chats parameter shadows the adapter property.
            this@apply.chats = chats.filterIsInstance<com.solterex.cam.features.chat.domain.models.ChatIn>()
            notifyDataSetChanged()
        }
    }
}
