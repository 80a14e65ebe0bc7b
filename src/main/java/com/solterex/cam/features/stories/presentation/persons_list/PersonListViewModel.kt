/*
 * Keeps the persons-list screen state as a FriendsState flow starting at IdleState. It hands an
 * outside loader the writable flow and both use cases; it does no loading itself.
 */
package com.solterex.cam.features.stories.presentation.persons_list

import androidx.lifecycle.ViewModel
import app.dao.BlockedPersonDao
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.ui.decoration.FriendsState
import usecase.GetFriendsUseCase
import usecases.GetPersonsUseCase

class PersonListViewModel(
    private val getStoriesUseCase: GetPersonsUseCase,
    private val getFriendsUseCase: GetFriendsUseCase,
    val blockedPersonsDao: BlockedPersonDao
) : ViewModel() {
    /**
     * uiStateFlow and uiState expose this same MutableStateFlow, so the loader's writes reach
     * observers.
     */
    private val _uiState = MutableStateFlow<FriendsState>(FriendsState.IdleState)
    val uiStateFlow: StateFlow<FriendsState> = _uiState

    /** The writable state, for the loader (app.persons.updateLists). */
    val uiState: MutableStateFlow<FriendsState> get() = _uiState

    /** The use cases under the names the loader reads. */
    val storiesUseCase: GetPersonsUseCase get() = getStoriesUseCase
    val friendsUseCase: GetFriendsUseCase get() = getFriendsUseCase
}
