package com.solterex.cam.features.search.presentation.search

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.main.MainViewModel
import app.profile.usecase.GetProfileUseCase
import app.search.SearchAltsUseCase
import app.search.SearchRepositoryHolder
import app.search.SearchUserByIdUseCase
import app.search.SearchUsersUseCase
import app.search2.SearchState
import com.solterex.cam.core.data.dto.AvailableFunctions
import com.solterex.cam.core.data.models.Profile
import com.solterex.cam.core.data.models.User
import com.solterex.cam.features.search.data.remote.request.SearchRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SearchViewModel(
    private val mainViewModel: MainViewModel,
    private val searchUsersUseCase: SearchUsersUseCase,
    private val searchAltsUseCase: SearchAltsUseCase,
    private val searchUserByIdUseCase: SearchUserByIdUseCase,
    private val searchDeleteAllUseCase: SearchRepositoryHolder,
    private val getProfileUseCase: GetProfileUseCase
) : ViewModel() {

    private var currentUser: User? = null
    private var searchJob: Job? = null
    private var altTurn = false
    private var answerJob: Job? = null

    private var queuedUsers = mutableListOf<User>()
    private var pendingUserIds = mutableListOf<Int>()
    private var shownUserIds = mutableListOf<Int>()


    private var shownUsers = mutableListOf<User>()
    private var pendingUsers = mutableListOf<User>()


    private var availableFunctions = AvailableFunctions()

    //настройки
    private var altsPerCycle = 2 //показ альтов
    private var usersPerCycle = 1 //показ юзеров

    val profile = MutableLiveData<Profile>()
    private val _uiState = MutableStateFlow<SearchState<User>>(SearchState.Idle)
    val uiState: StateFlow<SearchState<User>> = _uiState


    init {
        val searchRequest = SearchRequest()
        viewModelScope.launch(Dispatchers.IO) {
            // Profile failures are only logged, so they never stop construction.
            try {
                getProfileUseCase()
            } catch (e: Throwable) {
                Log.e("Profile", "Profile fetching error")
            }

        }
    }

    fun closeSearchOrCall() {
        currentUser = null
        searchJob?.cancel()
        searchJob = null
        // This launch runs in viewModelScope rather than searchJob, so Idle is still set 100 ms
        // after the cancel.
        viewModelScope.launch {
            delay(100)
            _uiState.value = SearchState.Idle
        }
    }


    private fun showNextUser() {
        if (pendingUsers.isNotEmpty()) {
            currentUser = pendingUsers.random()
            currentUser?.let {
                pendingUsers.remove(it)
                shownUsers.add(it)
                _uiState.value = SearchState.MatchState(it)
                // Flipping altTurn makes searchNext alternate between queued users and ID lookups
                // when both are enabled.
                altTurn = !altTurn
            }
            return
        }
        // With no queued users left the turn still flips, so the next searchNext goes to
        // getRealUser while IDs remain. With neither left, Error is emitted.
        altTurn = !altTurn
        if (pendingUserIds.isNotEmpty()) searchNext()
        else _uiState.value = SearchState.Error()
    }



    private fun getRealUser() {
        if (pendingUserIds.isEmpty()) {
            showNextUser()
            return
        }
        val randomUserId = pendingUserIds.random()
        // The ID moves to shownUserIds before the fetch, so a failed or null lookup is never
        // retried for it.
        pendingUserIds.remove(randomUserId)
        shownUserIds.add(randomUserId)
        viewModelScope.launch {
            try {
                val result = searchUserByIdUseCase.searchUserById(randomUserId)
                val user = result.value

                // A null user leaves uiState and altTurn unchanged and starts no further search.
                if (user != null) {
                    currentUser = user
                    _uiState.value = SearchState.MatchState(user)
                    altTurn = !altTurn
                }
            } catch (e: Throwable) {
                println(e.message)
            }
        }
    }

    private fun searchNext() {
        when {
            // If both flags are false, no branch matches and nothing is emitted, so the state
            // stays as it was.
            availableFunctions.altsEnabled && !availableFunctions.usersEnabled -> showNextUser()
            !availableFunctions.altsEnabled && availableFunctions.usersEnabled -> getRealUser()
            availableFunctions.altsEnabled && availableFunctions.usersEnabled -> {
                if (altTurn) showNextUser()
                else getRealUser()
            }
        }
    }

    fun skipUser() {
        currentUser?.apply {
            // A user with both photo and opentok is recorded in both lists.
            if (userData.photo != null) shownUsers.add(this)
            if (userData.opentok != null) shownUserIds.add(userId)
        }
        viewModelScope.launch {
            _uiState.value = SearchState.Cancelled
            delay(2000)
            // Cancelled is shown at once, and the next candidate is requested 2 seconds later.
            searchNext()
        }
    }

    fun startAnswerAwaiting(isAlt: Boolean) {

        if (isAlt) {
            answerJob = viewModelScope.launch {
                delay(9000)
                _uiState.value = SearchState.Found
            }
        } else {
            answerJob = viewModelScope.launch {
                _uiState.value = SearchState.Loading
                delay(8000)
                _uiState.value = SearchState.Stopped
                answerJob?.cancel()
                answerJob = null
            }
        }
    }


    fun resetState() {
        _uiState.value = SearchState.Idle
    }
}
