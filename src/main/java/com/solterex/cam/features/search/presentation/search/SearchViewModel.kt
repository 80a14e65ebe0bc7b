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
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SearchViewModel(
    val mainViewModel: MainViewModel,
    private val searchUsersUseCase: SearchUsersUseCase,
    private val searchAltsUseCase: SearchAltsUseCase,
    private val searchUserByIdUseCase: SearchUserByIdUseCase,
    val searchDeleteAllUseCase: SearchRepositoryHolder,
    private val getProfileUseCase: GetProfileUseCase
) : ViewModel() {

    @JvmField var currentUser: User? = null
    private var searchJob: Job? = null
    private var altTurn = false
    private var answerJob: Job? = null

    private var queuedUsers = mutableListOf<User>()
    private var pendingUserIds = mutableListOf<Int>()
    private var shownUserIds = mutableListOf<Int>()


    private var shownUsers = mutableListOf<User>()
    var pendingUsers = mutableListOf<User>()


    var availableFunctions = AvailableFunctions()

    //настройки
    private var altsPerCycle = 2 //показ альтов
    var usersPerCycle = 1 //показ юзеров

    val profile = MutableLiveData<Profile>()
    private val _uiState = MutableStateFlow<SearchState>(SearchState.Idle)
    @JvmField val uiState: MutableStateFlow<SearchState> = _uiState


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
        searchJob = viewModelScope.launch {
            try {
                val result = searchUserByIdUseCase.searchUserById(randomUserId)
                val user = result.value

                // A failed lookup (no user) goes on to the next candidate, ending in Error when none is left, unless the
                // search was closed meanwhile (a cancelled lookup also comes back as a failure).
                if (user != null) {
                    currentUser = user
                    _uiState.value = SearchState.MatchState(user)
                    altTurn = !altTurn
                } else if (isActive) searchNext()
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
        searchJob = viewModelScope.launch {
            _uiState.value = SearchState.Cancelled
            delay(2000)
            // Cancelled is shown at once, and the next candidate is requested 2 seconds later.
            searchNext()
        }
    }

    /**
     * Waits for the called user's answer. [firstWait]: the call request has just gone out, and 9 s without an
     * answer show "User busy..." (Found); otherwise (waiting on from Found) 8 s of connecting end in Stopped.
     */
    fun startAnswerAwaiting(firstWait: Boolean) {

        if (firstWait) {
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

    /** The read side of the search state: the same flow as [uiState]. */
    @JvmField val uiStateFlow: StateFlow<SearchState> = _uiState

    /**
     * The alt the screen offers for the next incoming call (written by the observer of [profile]).
     */
    @JvmField var user: Profile? = null

    /** Ends the search and any wait for an answer; the screen goes back to Idle. */
    fun closeSearch() {
        stopAnswerJob()
        closeSearchOrCall()
    }

    /** The filter dialog opens over a stopped search: the same as [closeSearch]. */
    fun stopSearch() = closeSearch()

    /** Stops waiting for the called user's answer (the answer came). */
    fun stopAnswerJob() {
        answerJob?.cancel()
        answerJob = null
    }

    /**
     * Starts a search: the searching animation shows (Cancelled), the alts for [searchRequest] join the queue,
     * [updateInterestsCallback] sends the request to the server (whose search_results come back through
     * [startUpdateInterestsJob]), and 2 seconds later the first candidate is shown.
     */
    fun startSearch(searchRequest: SearchRequest, updateInterestsCallback: (SearchRequest) -> Unit) {
        stopAnswerJob()
        searchJob?.cancel()
        _uiState.value = SearchState.Cancelled
        searchJob = viewModelScope.launch {
            if (availableFunctions.altsEnabled) {
                try {
                    val alts = searchAltsUseCase(searchRequest).value.orEmpty()
                    pendingUsers.addAll(alts.filter { alt ->
                        shownUsers.none { it.userId == alt.userId } && pendingUsers.none { it.userId == alt.userId }
                    })
                } catch (e: Throwable) {
                    Log.e("Search", "Alts fetching error")
                }
            }
            updateInterestsCallback(searchRequest)
            delay(2000)
            searchNext()
        }
    }

    /**
     * The user ids the server found: with real users on, the ones not seen yet join their queue. When they come after the
     * search has already run dry (still searching), the next candidate is looked up at once.
     */
    fun startUpdateInterestsJob(ids: List<Int>) {
        viewModelScope.launch {
            if (availableFunctions.usersEnabled) pendingUserIds.addAll(ids.filter { it !in shownUserIds && it !in pendingUserIds })
            if (_uiState.value == SearchState.Cancelled && searchJob?.isActive != true) searchNext()
        }
    }
}
