/*
 * Fetches friends once, on the IO dispatcher, when the view model is created, removes blocked
 * persons and publishes a loaded or error state through a read-only flow that the list fragment
 * collects.
 */
package com.solterex.cam.features.stories.presentation.friends_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solterex.cam.features.stories.domain.models.Person
import app.dao.BlockedPersonDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.ui.decoration.FriendsState
import usecase.GetFriendsUseCase

class FriendListViewModel(
    private val getFriendsUseCase: GetFriendsUseCase,
    private val blockedPersonsDao: BlockedPersonDao,
) : ViewModel() {

    private val _uiState = MutableStateFlow<FriendsState>(FriendsState.LoadingState)
    val uiState: StateFlow<FriendsState> = _uiState

    init {
        viewModelScope.launch(Dispatchers.IO) {

            _uiState.value = FriendsState.IdleState
            try {
                var allPeoples: List<Person> = getFriendsUseCase().value ?: emptyList()
                val blockedPersons = blockedPersonsDao.getBlockedPersons()

// Remove blocked peoples from `allPeoples`
                allPeoples = blockedPersons.fold(allPeoples) { acc, blockedPerson ->
                    acc.filterNot { it.id == blockedPerson.id }
                }
                // The fold starts from the full list and removes each blocked id in turn, so the
                // order of blocked persons does not change the result, and a null use-case value
                // gives an empty loaded list.
                _uiState.value = FriendsState.LoadedState(emptyList(), friends = allPeoples)
            } catch (e: Throwable) {
                // Any throwable from either the use case or the blocked-person lookup ends in an
                // error state, with a fallback text when it has no message.
                _uiState.value = FriendsState.ErrorState(e.message ?: "Unknown error")
            }
        }
    }

}
