/*
 * States for a friends screen: idle, loading, error with a message, or loaded persons and friends
 * lists.
 */
package app.ui.decoration

import com.solterex.cam.features.stories.domain.models.Person

sealed class FriendsState {
    object LoadingState : FriendsState()
    data class LoadedState(val persons: List<Person>, val friends: List<Person>) : FriendsState()
    data class ErrorState(val message: String) : FriendsState()
    object IdleState : FriendsState()
}
