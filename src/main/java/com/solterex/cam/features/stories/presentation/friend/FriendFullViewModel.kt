/*
 * Loads the friend list once, on the IO dispatcher, when the view model is created. It drops every
 * person whose id matches a blocked person and publishes the result or the error through one state
 * flow, which uiState and uiStateFlow both expose.
 */
package com.solterex.cam.features.stories.presentation.friend

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solterex.cam.features.stories.domain.models.Person
import app.dao.BlockedPersonDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.ui.decoration.FriendsState
import usecase.FollowFriendUseCase
import usecase.GetFriendsUseCase

class FriendFullViewModel(
    val getFriendsUseCase: GetFriendsUseCase,
    val followFriendUseCase: FollowFriendUseCase,
    private val blockedPersonsDao: BlockedPersonDao,
) : ViewModel() {

    private val _uiState = MutableStateFlow<FriendsState>(FriendsState.LoadingState)
    val uiState: MutableStateFlow<FriendsState> = _uiState

    /** The read-only view of the same state that the screen collects. */
    val uiStateFlow: StateFlow<FriendsState> get() = _uiState

    init {
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.value = FriendsState.IdleState
            try {
                // A null value from the use case counts as no friends, so the loaded state then
                // holds an empty list.
                var friends: List<Person> = getFriendsUseCase().value ?: emptyList()

                // Leave out blocked persons
                blockedPersonsDao.getBlockedPersons().forEach { blockedPerson ->
                    friends = friends.filterNot { it.id == blockedPerson.id }
                }
                // Each blocked id removes every matching friend, so friends 1, 2 and 3 with
                // blocked 2 load as 1 and 3, and an empty blocked list leaves the friends
                // unchanged.
                _uiState.value = FriendsState.LoadedState(emptyList(), friends = friends)
            } catch (e: Throwable) {
                _uiState.value = FriendsState.ErrorState(e.message ?: "Unknown error")
            }
        }
    }
}
