/*
 * Exposes persons with their gifts as a StateFlow of UiState. Init switches the state from Loading
 * to Idle at once, then collects the DAO flow in viewModelScope.
 */
package com.solterex.cam.features.stories.presentation.person

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dao.BlockedPersonDao
import app.dao.PersonWithGiftsDao
import app.data.gifts.PersonWithGifts
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PersonViewModel(
    private val personWithGiftsDao: PersonWithGiftsDao,
    private val blockedPersonsDao: BlockedPersonDao
) : ViewModel() {
    sealed class UiState {
        object Loading : UiState()
        object Idle : UiState()
        data class Loaded(val persons: List<PersonWithGifts>) : UiState()
        data class Error(val message: String? = null) : UiState()
    }

    private val _state = MutableStateFlow<UiState>(UiState.Loading)
    val state: StateFlow<UiState> = _state

    init {
        _state.value = UiState.Idle
        viewModelScope.launch {
            // Each emission from the DAO replaces the state with a fresh Loaded list. Collection
            // lasts until viewModelScope is cancelled.
            personWithGiftsDao.getPersonsWithGifts().collect {
                _state.value = UiState.Loaded(it)
            }
        }
    }
}
