/*
 * Runs a video call screen: it builds and connects an OpenTok session from the nav args, shows the
 * called user's name, age and avatar, and places the publisher and subscriber video views into the
 * card and frame containers. The session is kept in CallViewModel, so a view rebuilt from the back
 * stack reuses it, and the session ends only when the fragment itself is destroyed. The view
 * model's callState flow drives the loading view, error toasts with an analytics event, and
 * leaving on disconnect. A broadcast receiver, registered in onCreate and unregistered in
 * onDestroy, opens the gift dialog, and results that other destinations leave in the saved state
 * handle can pop the screen. When the view is torn down it calls startSession and shows an
 * interstitial unless the review task reports success.
 */
package com.solterex.cam.features.call.presentation.chat

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import coil.load
import app.transform.CircleCropTransformation
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.opentok.android.Session
import com.solterex.cam.R
import com.solterex.cam.core.ads.BannerPresenter
import com.solterex.cam.core.websocket.models.MessageGift
import analytics.AnalyticsTracker
import app.call.presentation.BaseCallFragment
import app.call.presentation.CallEventListener
import app.call.presentation.CallFragmentArgs
import app.call.presentation.CallFragmentClickListener
import app.call.presentation.CallSessionListener
import app.call.presentation.CallState
import app.main.MainViewModel
import navigation.GlobalActions
import navigation.GoToGiftReceiveDialog
import app.ui.binding.IncludedRowBinding
import app.ui.binding.MediaCardBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.solterex.cam.core.data.ServerSettings

/**
 * Acts as the CallEventListener that the gift receiver reports to, through onGiftReceived and
 * onGiftResponse.
 */
class CallFragment : BaseCallFragment(), CallEventListener {
    private val navArgs: CallFragmentArgs by navArgs()
    private val viewModel: CallViewModel by viewModels()
    /**
     * Created together with the fragment but only receives broadcasts between the register call in
     * onCreate and the unregister call in onDestroy.
     */
    private val giftReceiver = GiftReceiver().apply { giftHandler = this@CallFragment }
    private lateinit var binding: MediaCardBinding
    /**
     * Never assigned in this class, so it must be set before onDestroyView, which calls
     * startSession and showInterstitial on it. Reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainViewModel: MainViewModel
    /**
     * Created in onViewCreated. reviewInfo is set only if requestReviewFlow completes
     * successfully, so both can still be null when onDestroyView checks them.
     */
    private var reviewManager: ReviewManager? = null
    private var reviewInfo: ReviewInfo? = null
    /**
     * Read first in onViewCreated, so it must be assigned before the view is created.
     */
    lateinit var metricsManager: AnalyticsTracker

    /** The nav args under the names the call's helpers use (args/getArgs(), callArgs, callArgs()). */
    val args: CallFragmentArgs get() = navArgs
    val callArgs: CallFragmentArgs get() = navArgs
    fun callArgs(): CallFragmentArgs = navArgs

    /** Leaves the call screen (the name CallFragmentDelayContinuation uses). */
    fun leaveCall() = navigateBack()

    /**
     * Navigates only while the call screen is the current destination. A gift that arrives while
     * the gift dialog or any other destination is on top is dropped, not stacked.
     */
    override fun onGiftReceived(gift: MessageGift) {
        val destinationId = findNavController().currentDestination?.id
        if (destinationId == R.id.callFragment) {
            findNavController().navigate(GoToGiftReceiveDialog(gift))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from inside the app. Each fragment
        // instance registers once here and unregisters once in onDestroy.
        ContextCompat.registerReceiver(
            requireContext(),
            giftReceiver,
            IntentFilter().apply {
                addAction("ACTION_GIFT")
                addAction("ACTION_GIFT_RESPONSE")
            },
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The caller's own credentials win over the user's. If both are null, no session is built
        // and the screen stays on the loading view. A view made again (back from the back stack) keeps the session.
        val opentok = navArgs.myOpenTok ?: navArgs.user.opentok
        if (opentok != null && viewModel.openTokSession == null) {
            val context = requireContext()
            val session = Session.Builder(
                context,
                opentok.opentokApiKey,
                opentok.opentokSessionId,
            ).build()
            viewModel.openTokSession = session

            // The callbacks below use binding, which is assigned further down this method, and
            // they add the video views to the card and frame of whichever view is current.
            session.setSessionListener(
                CallSessionListener(
                    viewModel = viewModel,
                    context = context,
                    onPublisherViewReady = {
                        binding.cardView.addView(it)
                        lifecycleScope.launch(Dispatchers.IO) {
                            // Runs on the IO dispatcher once the local video view has been added.
                            checkCanGiftReceive(this@CallFragment)
                        }
                    },
                    onSubscriberViewReady = {
                        binding.frame.addView(it)
                    },
                ),
            )
            // Called after the listener is set, so the listener receives the session's connection
            // events.
            viewModel.openTokSession?.connect(opentok.opentokToken)
        }
        // With a null parent, the root's XML layout params are not resolved against a container;
        // the fragment attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_call_media, null, false)
        // Each required child below is looked up by id. A missing one throws NullPointerException
        // carrying the resource name, so a layout that lacks an id fails here at once.
        val closeButton: ImageButton = ViewBindings.findChildViewById<ImageButton>(view, R.id.close_button) ?: run {
            val resName = view.resources.getResourceName(R.id.close_button)
            throw NullPointerException(
                "Missing required view with ID: "
                    + resName,
            )
        }

        val icon: ImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.icon) ?: run {
            val resName = view.resources.getResourceName(R.id.icon)
            throw NullPointerException("Missing required view with ID: $resName")
        }

        val animation: LottieAnimationView = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.animation) ?: run {
            val resName = view.resources.getResourceName(R.id.animation)
            throw NullPointerException("Missing required view with ID: $resName")
        }

        val cardView: MaterialCardView = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.card_view) ?: run {
            val resName = view.resources.getResourceName(R.id.card_view)
            throw NullPointerException("Missing required view with ID: $resName")
        }

        ViewBindings.findChildViewById<MaterialCardView>(view, R.id.card_view2) ?: run {
            val resName = view.resources.getResourceName(R.id.card_view2)
            throw NullPointerException("Missing required view with ID: $resName")
        }

        val callLoadingView: View = ViewBindings.findChildViewById<View>(view, R.id.call_loading) ?: run {
            val resName = view.resources.getResourceName(R.id.call_loading)
            throw NullPointerException("Missing required view with ID: $resName")
        }

        val callLoadingBinding = IncludedRowBinding.bind(callLoadingView)
        val actionButton: ImageButton = ViewBindings.findChildViewById<ImageButton>(view, R.id.accept_button) ?: run {
            val resName = view.resources.getResourceName(R.id.accept_button)
            throw NullPointerException("Missing required view with ID: $resName")
        }

        ViewBindings.findChildViewById<TextView>(view, R.id.caller) ?: run {
            val resName = view.resources.getResourceName(R.id.caller)
            throw NullPointerException("Missing required view with ID: $resName")
        }

        val frame: FrameLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.frame) ?: run {
            val resName = view.resources.getResourceName(R.id.frame)
            throw NullPointerException("Missing required view with ID: $resName")
        }

        val subtitleText: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.subtitle_text) ?: run {
            val resName = view.resources.getResourceName(R.id.subtitle_text)
            throw NullPointerException("Missing required view with ID: $resName")
        }

        val callerAvatar: ImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.caller_avatar) ?: run {
            val resName = view.resources.getResourceName(R.id.caller_avatar)
            throw NullPointerException("Missing required view with ID: $resName")
        }

        val titleText: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.title_text) ?: run {
            val resName = view.resources.getResourceName(R.id.title_text)
            throw NullPointerException("Missing required view with ID: $resName")
        }

        // The layout root must be a ConstraintLayout; any other root throws ClassCastException.
        val root = view as ConstraintLayout
        val backButton: ImageButton = ViewBindings.findChildViewById<ImageButton>(view, R.id.back_button) ?: run {
            val resName = view.resources.getResourceName(R.id.back_button)
            throw NullPointerException("Missing required view with ID: $resName")
        }

        ViewBindings.findChildViewById<TextView>(view, R.id.txt_call_end_message) ?: run {
            val resName = view.resources.getResourceName(R.id.txt_call_end_message)
            throw NullPointerException("Missing required view with ID: $resName")
        }

        ViewBindings.findChildViewById<TextView>(view, R.id.txt_call_end_tip_message) ?: run {
            val resName = view.resources.getResourceName(R.id.txt_call_end_tip_message)
            throw NullPointerException("Missing required view with ID: $resName")
        }

        // Assigned again on every onCreateView, so binding always refers to the children of the
        // current view.
        binding = MediaCardBinding(
            root,
            closeButton,
            icon,
            animation,
            cardView,
            callLoadingBinding,
            actionButton,
            frame,
            titleText,
            callerAvatar,
            subtitleText,
            backButton,
        )
        // The session's video views, added while an earlier view was shown, move to this one.
        viewModel.publisher?.view?.let { (it.parent as? ViewGroup)?.removeView(it); binding.cardView.addView(it) }
        // Removing each view from its old parent first is needed because addView throws
        // IllegalStateException for a child that still has a parent.
        viewModel.subscriber?.view?.let { (it.parent as? ViewGroup)?.removeView(it); binding.frame.addView(it) }
        // Shown until the first callState value arrives and sets visibility from the state.
        binding.callLoading.root.visibility = View.VISIBLE
        binding.animation.setOnClickListener { navigateBack() }
        // Collection is cancelled when the view falls below STARTED and restarts when it returns,
        // so the UI is not touched while stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.callState.collect {
                    // Visible only for Loading; every other state hides it.
                    binding.callLoading.root.isVisible = it is CallState.Loading

                    when (it) {
                        is CallState.Error -> {
                            Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                            // The error message is logged as the reason, so every error both shows
                            // a toast and records one event.
                            metricsManager.logEvent("User_Connect_Error", mapOf("reason" to it.message))
                        }
                        is CallState.Loading -> Unit
                        // A disconnect leaves the call screen. Loading needs nothing beyond the
                        // visibility set above.
                        CallState.Disconnected -> findNavController().popBackStack()
                    }
                }
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disconnecting here rather than in onDestroyView keeps the call alive while only the view
        // is recreated.
        requireContext().unregisterReceiver(giftReceiver)
        viewModel.openTokSession?.disconnect()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        metricsManager.logEvent("Videochat_Exit", null)
        mainViewModel.startSession()
        // The review flow is launched only if both the manager and the info from onViewCreated are
        // present; otherwise task is null.
        val task = if (reviewInfo != null && reviewManager != null) {
            // The non-null assertion relies on the null check in the condition above.
            reviewManager?.launchReviewFlow(requireActivity(), reviewInfo!!)
        } else {
            null
        }
        // The interstitial is shown when there is no task, or when the task does not report
        // success at the moment of this check.
        if (task == null || task.isSuccessful.not()) {
            mainViewModel.showInterstitial(requireContext()) {}
        }
    }

    /**
     * Gift responses are accepted but not acted on here.
     */
    override fun onGiftResponse() = Unit

    /**
     * Pops exactly one back stack entry, which is the call screen while it is on top.
     */
    fun navigateBack() {
        findNavController().popBackStack()
    }

    override fun onPause() {
        super.onPause()
        // Any Throwable from pausing the session is swallowed, so onPause always completes.
        // onResume has no such guard.
        try {
            viewModel.openTokSession?.onPause()
        } catch (ignored: Throwable) {
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.openTokSession?.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as BannerPresenter).reset()
        // The review info is requested when the view is created, so it may be ready by the time
        // onDestroyView checks it.
        reviewManager = ReviewManagerFactory.create(requireContext())
        reviewManager?.requestReviewFlow()?.addOnCompleteListener { info ->
            if (info.isSuccessful) {
                reviewInfo = info.result
            }
        }
        metricsManager.logEvent("Videochat_Open", null)
        // Another destination can leave a Boolean under this key on the call screen's back stack
        // entry. When it is true, the call is left on return.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("userWasBlocked")
            ?.observe(viewLifecycleOwner) { wasBlocked ->
                if (wasBlocked) {
                    navigateBack()
                }
            }
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Any>("answer")
            ?.observe(viewLifecycleOwner) { result ->
                if (result == false) {
                    navigateBack()
                }
            }

        binding.titleText.text = navArgs.user.name
        binding.subtitleText.text = getString(R.string.calling_age, navArgs.user.age)
        // The avatar path is appended to the media host.
        val image = ServerSettings.mediaHost + navArgs.user.avatar
        binding.callerAvatar.load(image) {
            transformations(CircleCropTransformation())
        }
        // The back, close, icon and accept buttons all just pop the call screen.
        binding.backButton.setOnClickListener {
            navigateBack()
        }
        binding.closeButton.setOnClickListener {
            navigateBack()
        }
        binding.icon.setOnClickListener {
            navigateBack()
        }
        binding.actionButton.setOnClickListener {
            navigateBack()
        }
        // The wink dialog and the gifts sheet for the call's user; the block dialog, after which the call is left.
        view.findViewById<View>(R.id.wink_button)!!.setOnClickListener(CallFragmentClickListener(this, 0))
        view.findViewById<View>(R.id.gift_button)!!.setOnClickListener(CallFragmentClickListener(this, 1))
        // The block dialog receives a CallFragmentBlockListener, whose onBlock pops back past the
        // call screen.
        view.findViewById<View>(R.id.block_button)!!.setOnClickListener {
            findNavController().navigate(GlobalActions.ActionGlobalBlockDialog(navArgs.user.userId, false, CallFragmentBlockListener(this)))
        }
        // The flag is only read here, never written, so this branch runs on every view creation
        // until something else sets it to true.
        val prefs = requireContext().getSharedPreferences("chat_settings", Context.MODE_PRIVATE)
        if (!prefs.getBoolean("free_coins_received", false)) {
            metricsManager.logEvent("start_first_videochat", null)
            viewLifecycleOwner.lifecycleScope.launch {
                // Five seconds after the view appears, the get-coins screen opens. Because the
                // coroutine uses the view's lifecycle scope, it is cancelled if the view is
                // destroyed first.
                delay(5000L)
                try {
                    withContext(Dispatchers.Main) {
                        findNavController().navigate(ActionOnlyNavDirections(R.id.action_callFragment_to_getCoinsFragment))
                    }
                } catch (ignored: IllegalArgumentException) {
                    // the action is unknown once the user has left this destination
                }
            }
        }
    }
}
