/*
 * Runs the search screen: it collects SearchViewModel's state flow and turns each SearchState into
 * a MotionLayout transition, status text, animation and banner visibility. Broadcast receivers for
 * answered calls and found users are registered in onCreate, with this fragment as their listener,
 * and unregistered in onDestroy, so those two methods must stay paired. onViewCreated wires
 * back-stack results, click listeners, the camera preview and the profile shared with
 * MainViewModel. An accepted call navigates to the call screen. Skips count down usersPerCycle,
 * and when it reaches zero an interstitial runs before the next user.
 */
package com.solterex.cam.features.search.presentation.search

import app.ui.actions.BlockedDialogClickListener
import app.ui.actions.ViewClickListener
import analytics.AnalyticsTracker
import android.Manifest
import android.annotation.SuppressLint
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.call.presentation.CallAnswerListener
import callbacks.CallResultListener
import app.ui.handlers.ClickDispatcher
import app.ui.handlers.ClickHandler
import coil.load
import com.google.common.util.concurrent.ListenableFuture
import com.squareup.moshi.Moshi
import com.solterex.cam.R
import com.solterex.cam.core.ApplicationImpl
import com.solterex.cam.core.ads.BannerPresenter
import com.solterex.cam.core.data.models.User
import com.solterex.cam.core.websocket.models.ActionSearch
import com.solterex.cam.features.call.presentation.chat.AnswerCallReceiver
import com.solterex.cam.features.call.presentation.inc.IncCallReceiver
import com.solterex.cam.features.search.domain.models.SearchUsersReceiver
import app.ui.binding.FragmentSearchBinding
import dialogs.DialogClickListener
import handlers.GenderChangeObserver
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.listeners.AltCallResultObserver
import app.ui.listeners.AltCallStateObserver
import app.main.MainViewModel
import navigation.GoToCallFragment
import app.profile.edit.FragmentObserver
import app.search2.BaseFragment
import app.search2.NavigationAction
import app.search2.SearchState
import app.search2.SearchTransitionListener
import app.navigation.AppNavigation
import kotlin.random.Random
import com.solterex.cam.core.data.ServerSettings

/**
 * Acts as the listener of the answer receiver and the callback of the users-found receiver it
 * owns, so their results arrive in onCallAnswered and updateInterests on this instance.
 */
class SearchFragment :
    BaseFragment(),
    CallAnswerListener,
    CallResultListener {
    /**
     * Scoped to this fragment, so the back callback in onCreate and the collector in onCreateView
     * read the same state.
     */
    val viewModel: SearchViewModel by viewModels()

    /**
     * Shared by animateStatus and the state collector; it holds at most one running dots loop, so
     * only one loop writes titleText at a time.
     */
    private var animateJob: Job? = null

    /**
     * Created with the fragment, so the instance registered in onCreate is the same one
     * unregistered in onDestroy.
     */
    private val answerReceiver = AnswerCallReceiver().apply {
        listener = this@SearchFragment
    }
    private val usersFoundReceiver = SearchUsersReceiver().apply {
        callback = this@SearchFragment
    }
    /**
     * These three lateinit fields are read in onCreateView and onViewCreated, so they must be
     * assigned before then or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var mainViewModel: MainViewModel
    lateinit var metricsManager: AnalyticsTracker
    lateinit var binding: FragmentSearchBinding
    /**
     * Assigned in onCreateView; bindCamera calls get() on it, which blocks until the provider is
     * ready.
     */
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    companion object {
        @JvmStatic
        private fun animateStatus(
            fragment: SearchFragment,
            statusText: String,
        ) {
            // The dot count is counter modulo 4, so the text cycles through zero to three dots;
            // for example, counter 5 shows one dot.
            var dotsCounter: Int = 0
            // launchWhenStarted suspends the loop while the fragment is below STARTED. The job is
            // stored so that the next state change can cancel it.
            fragment.animateJob =
                fragment.lifecycleScope.launchWhenStarted {
                    // Cycles trailing dots after the status text for a limited time
                    val durationMs = 30000L
                    val startedAt = System.currentTimeMillis()
                    // At 500 ms per step, the 30000 ms window gives about 60 updates; after that
                    // the loop ends and the last text stays on screen.
                    while (System.currentTimeMillis() - startedAt < durationMs) {
                        fragment.binding.titleText.text = statusText + ".".repeat(dotsCounter % 4)
                        dotsCounter++
                        delay(500L)
                    }
                }
        }

        @JvmStatic
        private fun hideAnimation(fragment: SearchFragment) {
            fragment.binding.animSearch.pauseAnimation()
            // Rewinding to frame 0 makes the next playAnimation start from the beginning instead
            // of the paused frame.
            fragment.binding.animSearch.frame = 0
            fragment.binding.animSearch.visibility = View.GONE
        }

        @JvmStatic
        private fun applyGradient(fragment: SearchFragment) {
            val paint = fragment.binding.titleText.paint
            // The width comes from the text currently set, so callers set titleText first and then
            // call this function, as Found and Stopped do.
            val width = paint.measureText(fragment.binding.titleText.text.toString())
            // The gradient runs diagonally from the origin to (text width, text size); CLAMP keeps
            // the end colours beyond that box.
            val textShader =
                LinearGradient(
                    0f, 0f, width, fragment.binding.titleText.paint.textSize,
                    intArrayOf(
                        Color.rgb(254, 67, 228),
                        Color.rgb(165, 114, 231),
                    ),
                    floatArrayOf(0f, 1f),
                    Shader.TileMode.CLAMP,
                )
            fragment.binding.titleText.paint.shader = textShader
        }

        @JvmStatic
        private fun transitionTo(
            fragment: SearchFragment,
            id: Int,
        ) {
            // The transition starts from whatever state the layout is in now, so any SearchState
            // can follow any other.
            fragment.binding.searchMotion.setTransition(
                fragment.binding.searchMotion.currentState,
                id,
            )
            fragment.binding.searchMotion.setTransitionDuration(150)
            fragment.binding.searchMotion.transitionToEnd()
            // Each call installs a new SearchTransitionListener for the target id, replacing the
            // one set by the previous transition.
            fragment.binding.searchMotion.setTransitionListener(
                SearchTransitionListener(fragment, id),
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = activity?.application as ApplicationImpl
        // The flag on the application object is cleared each time this fragment is created.
        application.isInForeground = false
        // RECEIVER_NOT_EXPORTED limits both receivers to broadcasts sent from inside this app.
        val intentFilter = IntentFilter("com.solterex.cam.actions.ANSWER_ACTION")
        ContextCompat.registerReceiver(
            requireContext(),
            answerReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
        val intentFilter1 = IntentFilter("com.solterex.cam.actions.USERS_FOUND_ACTION")
        ContextCompat.registerReceiver(
            requireContext(),
            usersFoundReceiver,
            intentFilter1,
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )

        // The callback is tied to this fragment's lifecycle. In Idle, back leaves the screen and
        // finishes the activity when nothing is left to pop; in any other state, it only closes
        // the search.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            when (viewModel.uiStateFlow.value) {
                SearchState.Idle -> {
                    if (!findNavController().popBackStack()) {
                        activity?.finish()
                    }
                }
                else -> viewModel.closeSearch()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A new binding is inflated for each view; the companion helpers always use the current
        // one through the field.
        binding = FragmentSearchBinding.inflate(inflater, null, false)

        // Copied before collection starts, so the view model has the functions before it handles
        // any state.
        viewModel.availableFunctions = mainViewModel.availableFunctions
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops at STOP and restarts at START; the state flow then re-emits its
            // current value, so the screen is redrawn after returning.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect { state ->
                    // Always cancel previous job when state changes
                    animateJob?.cancel()
                    animateJob = null

                    // Show/hide ads based on state
                    if (state == SearchState.Idle) {
                        (activity as BannerPresenter).reset()
                    } else {
                        (activity as BannerPresenter).hideBanner()
                    }

                    // The card overlay takes taps only in Idle.
                    binding.cardOverlay.isClickable =
                        (state == SearchState.Idle)

                    when (state) {
                        is SearchState.Cancelled -> {
                            transitionTo(this@SearchFragment, R.id.searching)

                            val statusText = getString(R.string.search_search)

                            animateStatus(this@SearchFragment, statusText)

                            // The search animation is shown and played here, and hideAnimation
                            // later hides it for a match. With repeatCount 0 it does not repeat.
                            binding.animSearch.visibility = View.VISIBLE
                            binding.animSearch.playAnimation()
                            binding.animSearch.repeatCount = 0
                        }
                        is SearchState.Error -> {
                            // The toast is followed by resetState, so the error is shown once and
                            // not again when collection restarts.
                            val msg = state.message
                            Toast
                                .makeText(requireContext(), msg, Toast.LENGTH_SHORT)
                                .show()
                            viewModel.resetState()
                        }
                        is SearchState.Found -> {
                            // The text is set before applyGradient so that the gradient width
                            // matches this text.
                            binding.titleText.text = "User busy..."

                            applyGradient(this@SearchFragment)

                            binding.statusButton.text = getString(R.string.button_wait)
                            transitionTo(this@SearchFragment, R.id.foundBusyUser)

                            binding.imageUserBuse.load(R.drawable.ic_smile)
                        }
                        SearchState.Idle -> {
                            transitionTo(this@SearchFragment, R.id.start)
                        }
                        SearchState.Loading -> {
                            // Connecting uses the same dots animation as Cancelled, but with the
                            // connect string.
                            transitionTo(this@SearchFragment, R.id.connecting)

                            val statusText = getString(R.string.search_connect)

                            animateStatus(this@SearchFragment, statusText)
                        }
                        is SearchState.MatchState -> {
                            // When the state has no user, only the button text and transition
                            // change, and the card keeps its earlier content.
                            binding.statusButton.setText(getString(R.string.button_connect))

                            hideAnimation(this@SearchFragment)

                            if (state.user != null) {
                                hideAnimation(this@SearchFragment)

                                binding.userNameText.text =
                                    "${state.user.userData.name}, ${state.user.userData.age} yo"
                                state.user.userData.photo

                                // A null avatar gets the placeholder; otherwise the path is
                                // appended directly to mediaHost with no separator added, and the
                                // image loads with a crossfade.
                                if (state.user.userData.avatar == null) {
                                    binding.userAvatarInCard.load(R.drawable.ic_no_avatar)
                                }
                                val avatarPath = state.user.userData.avatar

                                avatarPath?.let {
                                    val url = "${ServerSettings.mediaHost}$avatarPath"
                                    binding.userAvatarInCard.load(url) {
                                        crossfade(true)
                                    }
                                }

                                binding.userInfoText.text =
                                    "${state.user.userData.name}, ${state.user.userData.age}"
                                binding.countryText.text = state.user.userData.country.toString()
                            }

                            transitionTo(this@SearchFragment, R.id.matchFound)
                        }
                        SearchState.Searching -> {
                            // Requests camera and microphone together with request code 0, from a
                            // separate coroutine on the view's scope.
                            viewLifecycleOwner.lifecycleScope.launch {
                                // Camera and microphone access is needed before searching
                                this@SearchFragment.requestPermissions(
                                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                                    0,
                                )
                            }
                        }
                        SearchState.Stopped -> {
                            binding.infoSearchOops.text = "OOPS!"
                            // Same colours as applyGradient, but measured against the OOPS text of
                            // infoSearchOops.
                            val width =
                                binding.infoSearchOops.paint.measureText(
                                    binding.infoSearchOops.text.toString(),
                                )
                            val textShader =
                                LinearGradient(
                                    0f,
                                    0f,
                                    width,
                                    binding.infoSearchOops.paint.textSize,
                                    intArrayOf(
                                        Color.rgb(254, 67, 228),
                                        Color.rgb(165, 114, 231),
                                    ),
                                    floatArrayOf(0f, 1f),
                                    Shader.TileMode.CLAMP,
                                )
                            binding.infoSearchOops.paint.shader = textShader

                            // Set before applyGradient so that the title gradient is sized to this
                            // text.
                            binding.titleText.text = "You missed the connection..."

                            applyGradient(this@SearchFragment)

                            binding.statusButton.text = getString(R.string.button_next)
                            transitionTo(this@SearchFragment, R.id.missedCall)
                        }
                    }
                }
            }
        }
        // Runs on every view creation, after the collector is launched but before it starts at
        // STARTED, so the first state it draws comes after the reset.
        viewModel.resetState()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy runs before the fragment detaches, so requireContext still returns the context
        // both receivers were registered with.
        requireContext().unregisterReceiver(answerReceiver)
        requireContext().unregisterReceiver(usersFoundReceiver)
    }

    override fun onPause() {
        super.onPause()
        // Any pause ends the search, whatever state it was in.
        viewModel.closeSearch()
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            // Picks a random pending user and posts its data to profile; the profile observers in
            // onViewCreated pass it on to MainViewModel.
            if (pendingUsers.isNotEmpty() == true) {
                profile.postValue(pendingUsers.random().userData)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        metricsManager.logEvent("Homescreen_Open", null)
        // nextInt has an exclusive upper bound, so the countdown starts between 100 and 149 before
        // the timer starts.
        mainViewModel.countdown = Random.nextInt(100, 150)

        mainViewModel.startTimer()
        IncCallReceiver.useDirectCall = true
        (activity as BannerPresenter).reset()

        // These LiveData keys are result slots on this back-stack entry that other destinations
        // fill when they return; they are observed only while the view exists.
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean>("userWasBlocked")
            ?.observe(
                viewLifecycleOwner,
                FragmentObserver(this, 1),
            )

        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<User>("nextUser")
            ?.observe(
                viewLifecycleOwner,
                AltCallResultObserver(this, 2),
            )

        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<String>("gender")
            ?.observe(
                viewLifecycleOwner,
                GenderChangeObserver(this, 4),
            )

        binding.apply {
            actionButton.setOnClickListener(ClickHandler(this@SearchFragment, 7))
            cardOverlay.setOnClickListener(BlockedDialogClickListener(this@SearchFragment, 7))
            closeButton.setOnClickListener(DialogClickListener(this@SearchFragment, 11))
            backButton.setOnClickListener(androidx.navigation.b_2(this@SearchFragment, 11))

            statusButton.setOnClickListener(ClickDispatcher(this@SearchFragment, 13))
            skipButton.setOnClickListener(ViewClickListener(this@SearchFragment, 7))
        }

        // The listener runs on the main-thread executor once the provider future completes, so a
        // get() at that point returns without blocking.
        cameraProviderFuture.addListener(
            androidx.core.widget.b_2(this@SearchFragment, 14),
            ContextCompat.getMainExecutor(requireContext()),
        )

        // Two observers share this LiveData; each new profile goes to the state observer and is
        // also copied into MainViewModel.
        viewModel.profile.observe(
            viewLifecycleOwner,
            AltCallStateObserver(this, 1),
        )
        // The same profile is the one the main view model's countdown offers as the incoming call.
        viewModel.profile.observe(viewLifecycleOwner) { mainViewModel.profile = it }

        // When available is 1, the screen navigates to the configured link at once; any navigation
        // error is swallowed and the screen stays.
        if (mainViewModel.availableFunctions.available == 1) {
            try {
                findNavController().navigate(NavigationAction(mainViewModel.availableFunctions.link))
            } catch (e: Throwable) {
                // Navigation failures are ignored
            }
        }

        // Missing camera or microphone permission switches the state to Searching, and the
        // collector then issues the permission request.
        if (!AppNavigation.hasPermissions(requireContext(), Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
            viewModel.uiState.value = SearchState.Searching
        }
    }

    fun onSkip() {
        metricsManager.logEvent("Choice_Skip", null)
        // For example, with usersPerCycle at 2, the first skip brings it to 1 and skips directly;
        // the next skip brings it to 0, shows the interstitial and skips in its callback, and then
        // the counter is set to 1, so every later skip also goes through the interstitial.
        viewModel.usersPerCycle--

        if (viewModel.usersPerCycle == 0) {
            mainViewModel.showInterstitial(
                requireContext(),
            ) { _ ->
                viewModel.skipUser()
            }

            // The reset runs right after showInterstitial returns, not when its callback fires.
            viewModel.usersPerCycle = 1
        } else {
            viewModel.skipUser()
        }
    }

    fun startSearch() {
        // Uses MainViewModel's current search request each time, so restartSearch picks up any
        // changes to it.
        val interests = mainViewModel.searchRequest
        viewModel.startSearch(
            searchRequest = interests,
            updateInterestsCallback = { newInterests ->
                val wsService = mainViewModel.wsServiceRef?.get()
                wsService?.manager?.apply {
                    this.interests = newInterests
                    // A default ActionSearch is serialized with a freshly built Moshi adapter and
                    // sent after the interests are set on the manager.
                    send(Moshi.Builder().build().adapter(ActionSearch::class.java).toJson(ActionSearch()))
                }
            },
        )
    }

    override fun onCallAnswered(accepted: Boolean) {
        if (accepted) {
            try {
                val ownUser = mainViewModel.user
                // Navigation happens only when a current user exists. The answer job is stopped
                // first, then the listed search destinations are popped before going to the call
                // screen with that user's data and this user's opentok value.
                viewModel.currentUser?.let {
                    viewModel.stopAnswerJob()

                    val metricName = "Connect_Real"
                    metricsManager.logEvent(metricName, null)

                    val currentNavController = findNavController()
                    AppNavigation.navigateAndPop(
                        currentNavController,
                        intArrayOf(R.id.liveSearch, R.id.camSearch2),
                        R.id.callFragment,
                    )

                    val action =
                        GoToCallFragment(
                            otherProfile = it.userData,
                            opentok = ownUser.opentok,
                        )
                    currentNavController.navigate(action)
                }

                // Runs for every accepted call, including one without a current user; an exception
                // anywhere in this block is only printed.
                viewModel.closeSearch()
            } catch (e: Throwable) {
                println(e.message)
            }
        } else {
            // A declined call ends the search in the Stopped state ("You missed the
            // connection...").
            viewModel.uiState.value = SearchState.Stopped
        }
    }

    override fun updateInterests(interests: List<Int>) {
        // Interest updates from the receiver side are handed to the view model's update job.
        viewModel.startUpdateInterestsJob(interests)
    }

    /** The search view model under the names the listeners use. */
    fun getSearchViewModel(): SearchViewModel = viewModel

    /**
     * Further names for the same view model and trackers, so each listener class can use the
     * accessor it calls.
     */
    fun searchViewModel(): SearchViewModel = viewModel

    fun viewModel(): SearchViewModel = viewModel

    fun analytics(): AnalyticsTracker = metricsManager

    fun mainViewModel(): MainViewModel = mainViewModel

    /** Searches again (after an alt call asked for the next user). */
    fun restartSearch() {
        // Same as startSearch, with MainViewModel's current search request.
        startSearch()
    }

    /** Redraws the status text's gradient for its current text (the dots change its width). */
    fun refreshSearchStatus() {
        val paint = binding.statusText.paint
        // Measures the text as it stands now; the shader is rebuilt, and invalidate makes the view
        // redraw with it.
        val width = paint.measureText(binding.statusText.text.toString())
        paint.shader =
            LinearGradient(
                0f, 0f, width, paint.textSize,
                intArrayOf(
                    Color.rgb(254, 67, 228),
                    Color.rgb(165, 114, 231),
                ),
                floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP,
            )
        binding.statusText.invalidate()
    }

    /** The status button in Stopped ("You missed the connection..."): on to the next user. */
    fun onStopped() {
        // Goes through onSkip, so it logs Choice_Skip and counts toward the interstitial.
        onSkip()
    }

    /** Shows the front camera in cameraSearch once the camera provider is ready. */
    fun bindCamera() {
        // get() blocks until the provider is ready, so this belongs after the future's listener
        // has fired.
        val cameraProvider = cameraProviderFuture.get()
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(binding.cameraSearch.surfaceProvider)
        // Unbinding everything first leaves this preview as the only use case. Binding to the
        // view's lifecycle stops the camera when the view is destroyed.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_FRONT_CAMERA, preview)
    }

    /** The filter: showing it opens the filter dialog the way the filter button does. */
    fun getFilterPanel(): FilterPanel = FilterPanel()

    inner class FilterPanel {
        fun show() {
            ClickHandler(this@SearchFragment, 7).onClick(binding.actionButton)
        }
    }
}
