/*
 * Follows a friend and then reloads the friends list into the given view model's UI state. The
 * follow call runs inside `invoke`, and the reload is launched separately in the view model's own
 * scope. The UI state moves through idle, then to either loaded or error.
 */
package re

import androidx.lifecycle.viewModelScope
import com.solterex.cam.features.stories.presentation.friend.FriendFullViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.decoration.FriendsState

class FollowFriendCoroutine(private val viewModel: FriendFullViewModel, private val friendId: Int): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This call is awaited and not wrapped in a try. If it fails, the exception leaves
        // `invoke` and no reload is started.
        viewModel.followFriendUseCase.repository.followFriend(friendId)
        // Reload the friends list after following
        viewModel.viewModelScope.launch {
            viewModel.uiState.value = FriendsState.IdleState
            try {
                val result = viewModel.getFriendsUseCase()
                // Results go into friends, while persons is always left empty.
                viewModel.uiState.value = FriendsState.LoadedState(
                    persons = emptyList(),
                    friends = result.value ?: emptyList()
                )
            } catch (e: Throwable) {
                viewModel.uiState.value = FriendsState.ErrorState(e.message ?: "Unknown error")
            }
        }
    }


}
