/*
 * Runs a call screen: the caller's video plays through ExoPlayer over a front-camera preview, with
 * the caller's name, country and avatar from the navigation arguments. onCreateView must run
 * first, because it sets the shared fields binding, exoPlayer and cameraProviderFuture and starts
 * collecting call states. onViewCreated then fills the views, prepares the video, marks the call
 * Connected after one second and binds the camera preview. The screen pops back when playback
 * ends, when the state becomes Disconnected or when a block is confirmed through
 * BlockDialogListener. onDestroyView releases the player.
 */
package com.solterex.cam.features.call.presentation.alt

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.listeners.AltCallActionClickListener
import app.ui.listeners.AltCallFragmentArgs
import app.ui.listeners.AltCallMenuClickListener
import app.ui.listeners.AltCallResultObserver
import app.ui.listeners.AltCallStateObserver
import app.ui.listeners.AltCallViewModel
import app.ui.listeners.HiltFragment
import app.call.presentation.CallState
import chatlist.ChatsListPresenter
import coil.load
import app.transform.CircleCropTransformation
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.common.util.concurrent.ListenableFuture
import com.solterex.cam.R
import com.solterex.cam.core.ads.BannerPresenter
import com.solterex.cam.features.search.presentation.dialog.BlockListener
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.AltCallBinding
import dialogs.DialogClickListenerD
import app.ui.handlers.ClickDispatcher
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import analytics.AnalyticsTracker
import app.touch.DraggableCallTouchListener
import com.solterex.cam.core.data.ServerSettings

@AndroidEntryPoint
class AltCallFragment : HiltFragment() {

    /**
     * Fragment-scoped view model; its callStates value is set to Connected here, and its
     * callStatesFlow drives the loading overlay and leaving the screen.
     */
    private val viewModel: AltCallViewModel by viewModels()

    /**
     * Navigation arguments; only the user's name, age, country, avatar and video are read.
     */
    val callArgs: AltCallFragmentArgs by navArgs()

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as BannerPresenter).showBanner()

        // Asks for an in-app review flow; only when that request succeeds is the flow launched,
        // with its result, on the host activity.
        ReviewManagerFactory.create(requireContext()).requestReviewFlow()
            ?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    ReviewManagerFactory.create(requireContext())
                        .launchReviewFlow(requireActivity(), task.result)
                }
            }

        // Results written to this back-stack entry's saved state arrive here; observing with
        // viewLifecycleOwner stops delivery once the view is destroyed.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("userWasBlocked")
            ?.observe(viewLifecycleOwner, AltCallStateObserver(this, 0))

        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("answer")
            ?.observe(viewLifecycleOwner, AltCallResultObserver(this, 0))

        binding.apply {
            // A user named Alex aged 30 shows as "Alex, 30".
            name.text = "${callArgs.user.name}, ${callArgs.user.age}"
            country.text = callArgs.user.country
            // The avatar URL is the media host followed directly by the avatar path, with no
            // separator added. Any failure while loading is logged instead of crashing the screen.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    altCallerAvatar.load("${ServerSettings.mediaHost}${callArgs.user.avatar}") {
                        transformations(CircleCropTransformation())
                        crossfade(true)
                    }
                } catch (th: Throwable) {
                    Log.e("Face", "Error face load")
                }
            }

            report.setOnClickListener(AltCallMenuClickListener(this@AltCallFragment, 0))

            // With a null video no item is set, but prepare still runs.
            val mediaItem =
                callArgs.user.video?.let { MediaItem.fromUri(it) }
            mediaItem?.let { exoPlayer.setMediaItem(it) }
            exoPlayer.prepare()

            // Playback starts after a one-second delay. The end-of-playback listener is added only
            // then, so reaching STATE_ENDED leaves the screen. The overlay is hidden in the same
            // step as the call is marked Connected.
            lifecycleScope.launch {
                delay(1000)
                exoPlayer.playWhenReady = true
                exoPlayer.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        when (playbackState) {
                            Player.STATE_ENDED -> popBackAlt()
                        }
                    }
                })
                viewModel.callStates.value = CallState.Connected
                altCallLoading.root.isVisible = false
            }

            extraActionButton.setOnClickListener(AltCallActionClickListener(this@AltCallFragment, 0))
            previewCard.setOnTouchListener(DraggableCallTouchListener(this@AltCallFragment, 2))
            dialogAnimation.setOnClickListener(DialogClickListenerD(this@AltCallFragment, 3))

            // Runs on the main thread once the camera provider is ready. Playback is enabled here
            // unless the call is still Loading. If the provider is ready before the one-second
            // delay ends, whether the video starts early depends on that state.
            cameraProviderFuture.addListener({
                exoPlayer.playWhenReady = viewModel.callStates.value != CallState.Loading
                val cameraProvider = cameraProviderFuture.get()
                val preview = Preview.Builder().build().also {
                    it.setSurfaceProvider(cameraPreview.surfaceProvider)
                }
                // Unbinding first leaves the preview as the only bound use case. Binding it to
                // viewLifecycleOwner closes the camera when the view goes away.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(
                    viewLifecycleOwner,
                    CameraSelector.DEFAULT_FRONT_CAMERA,
                    preview
                )
            }, ContextCompat.getMainExecutor(requireContext()))

            switchCameras.isSelected = true
            onText.isSelected = true
            freeCoinsText.isSelected = true
            totalCoinsText.isSelected = true
            optionsButton.setOnClickListener(ClickDispatcher(this@AltCallFragment, 3))
        }

        // The "free_coins_received" flag in "chat_settings" defaults to false. Until it is true,
        // each visit logs "start_first_videochat" and opens the free coins screen five seconds
        // later.
        if (!requireContext().getSharedPreferences(
                "chat_settings",
                Context.MODE_PRIVATE
            ).getBoolean("free_coins_received", false)
        ) {
            metricsManager.logEvent("start_first_videochat", null)
            // Launched in the view's scope, so leaving before five seconds cancels the navigation.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(5000)
                try {
                    withContext(Dispatchers.Main) {
                        findNavController().navigate(
                            ActionOnlyNavDirections(R.id.action_AltCallFragment_to_freeCoinsScreen)
                        )
                    }
                } catch (ex: IllegalArgumentException) {
                    // The action is not available from the current destination; ignore.
                }
            }
        }
    }

    /**
     * The player is released together with the view; onCreateView builds a new one for the next
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        exoPlayer.release()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the fragment attaches the returned root itself.
        binding =
            AltCallBinding.inflate(inflater, null, false)
        // Requested here so that onViewCreated can attach its listener to the future.
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        // The player is attached to playerView, and zoom mode fills the view by cropping the video
        // rather than letting it box.
        exoPlayer = ExoPlayer.Builder(requireContext()).build().apply {
            binding.playerView.player = this
            binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }
        binding.apply {
            exoPlayer.run {

                // Init and show the loading animation
                val loadingAnimation = altCallLoading.run {
                    root.isVisible = true
                    root
                }

                menuAnimation.setOnClickListener(AltCallMenuClickListener(this@AltCallFragment, 1))

                // Collection restarts each time the view reaches STARTED and pauses below it. The
                // overlay shows only for Loading, Disconnected pops the back stack and Error shows
                // its message as a short toast.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        viewModel.callStatesFlow.collect { state ->
                            loadingAnimation.isVisible = state is CallState.Loading
                            if (state == CallState.Disconnected) {
                                findNavController().popBackStack()
                            } else if (state is CallState.Error) {
                                Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }
                    }
                }

                actionButton.setOnClickListener(AltCallActionClickListener(this@AltCallFragment, 1))
            }
        }
        return binding.root
    }

    /**
     * Called by the playback-ended listener, and through navigateBack.
     */
    fun popBackAlt() {
        findNavController().popBackStack()
    }

    /** Leaves the alt call (the name the Java click listeners use). */
    fun navigateBack() = popBackAlt()

    /**
     * Set in onCreateView and read by every later step; it is not cleared in onDestroyView.
     */
    lateinit var binding: AltCallBinding
    lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    @Inject
    lateinit var metricsManager: AnalyticsTracker
    @JvmField var touchX: Double? = 0.0
    @JvmField var touchY: Double? = 0.0

    @Inject
    lateinit var presenter: ChatsListPresenter

    lateinit var exoPlayer: ExoPlayer
}

/**
 * Block handler bound to this fragment; onBlock removes everything up to and including
 * altCallFragment from the back stack.
 */
class BlockDialogListener(val fragment: AltCallFragment) : BlockListener {
    override fun onBlock() {
        // Blocking the user leaves the call screen (the block dialog is the top entry, so both go).
        fragment.findNavController().popBackStack(R.id.altCallFragment, true)
    }

    override fun describeContents(): Int = 1

    override fun writeToParcel(p0: Parcel, i: Int) {
    }
}
