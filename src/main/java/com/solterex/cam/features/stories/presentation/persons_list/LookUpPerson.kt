/*
 * Opens a person's chat through two chained callbacks: lookUpPerson asks for the chat id,
 * PersonIdHandler loads that chat, and OpenChatAction receives the result.
 */
package com.solterex.cam.features.stories.presentation.persons_list

import com.solterex.cam.features.stories.domain.models.Person

/**
 * Resolves the chat id of [person] and then opens that chat; failures are only printed.
 */
fun lookUpPerson(fragment: PersonListFragment, person: Person): Unit = try {
    fragment.chatViewModel.findChatId(
        person.id,
        onLoadedFun = PersonIdHandler(
            fragment = fragment,
            person = person
        )
    )
} catch(e: Exception) {
    e.printStackTrace()
}

class PersonIdHandler(
    private val fragment: PersonListFragment,
    private val person: Person,
) : (Int) -> Unit {
    override fun invoke(chatId: Int) {
        // The person is passed along so that the loaded chat can show this person's name and
        // picture.
        fragment.chatViewModel.loadChat(
            chatId,
            onLoadedFun = OpenChatAction(
                person = person,
                fragment = fragment
            )
        )
    }
}
