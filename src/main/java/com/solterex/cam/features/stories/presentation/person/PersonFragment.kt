/*
 * Shows one person's story screen. The navigation argument fills in the name, age, city and a
 * status tint, and a looping ExoPlayer plays the person's video. Playback starts muted. A
 * collector of the view model's state unmutes it, hides the blur and enables the block row once
 * Loaded arrives, and shows a toast on Error. Pause mutes the video, resume unmutes it only after
 * Loaded has been seen, and the player is released with the view.
 */
package com.solterex.cam.features.stories.presentation.person

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.solterex.cam.R
import app.ui.binding.VideoPlayerBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import l8.m_2
import stories.person.nav.PersonFragmentArgs
import stories.person.nav.PersonFragmentBase
import com.solterex.cam.features.search.presentation.dialog.BlockListener
import navigation.GlobalActions
import routing.prepareNavigation

class PersonFragment : PersonFragmentBase () {

    /**
     * Assigned in onCreateView, and every later access assumes that has run.
     */
    private lateinit var binding: VideoPlayerBinding
    private val vm: PersonViewModel by viewModels()
    /**
     * Nothing resets this, so once set it stays true for the rest of this fragment instance.
     */
    private var playbackEnabled = false

    /**
     * Built in onViewCreated and released in onDestroyView, so it is usable only between those two
     * calls.
     */
    private lateinit var exoPlayer: ExoPlayer
    private val args: PersonFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VideoPlayerBinding.inflate(inflater)
        // The block row stays disabled until the first Loaded state enables it.
        binding.rightRow.isEnabled = false
        sharedElementEnterTransition = m_2().apply {
            b = R.id.mainFragmentContainerView
            f = 2
            // The duration comes from an integer resource, converted to the Long that setDuration
            // takes.
            setDuration(resources.getInteger(R.integer.uhd_motion_duration_large).toLong())
            e = 0
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return
            // to STARTED. Because STARTED follows onViewCreated, exoPlayer has already been built
            // when a state arrives.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.state.collect {
                    when (it) {
                        is PersonViewModel.UiState.Loaded -> {
                            // Set so that onResume reapplies volume 1f only after Loaded has been
                            // seen at least once.
                            playbackEnabled = true
                            // Undoes the mute applied by the startup coroutine. Repeated Loaded
                            // emissions just set the same values again.
                            exoPlayer.setVolume(1f)
                            binding.personBlur.visibility = View.GONE
                            binding.rightRow.isEnabled = true
                        }

                        is PersonViewModel.UiState.Error -> {
                            // The toast shows the Error state's message, and the screen is
                            // otherwise left as it is.
                            Toast.makeText(
                                requireContext(),
                                it.message,
                                Toast.LENGTH_SHORT
                            ).show()

                        }

                        // Idle and Loading change nothing, so the blur and the disabled block row
                        // remain.
                        PersonViewModel.UiState.Idle -> {
                        }

                        PersonViewModel.UiState.Loading -> {
                        }
                    }
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each new view gets a new player from onViewCreated, so the old one is released here.
        exoPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        // Muting instead of pausing keeps the video running while the fragment is not resumed.
        exoPlayer.setVolume(0f)
    }
    override fun onResume() {
        super.onResume()
        // Before the first Loaded, resuming leaves the player muted.
        if (playbackEnabled) {
            exoPlayer.setVolume(1f)
        }
    }

    private companion object {
        const val DEFAULT_INDEX = 0
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The person comes from the navigation arguments, so this screen cannot open without them.
        val person = args.person

        // Transition name (important for shared element)
        ViewCompat.setTransitionName(
            binding.root,
            "person_${person.id}"
        )

        // UI data
        binding.positionText.text = person.name
        binding.timeText.text = person.age.toString()

        // Status color
        val statusColor = if (person.status == "online") {
            // Only the exact text "online" picks green. Any other status, including other letter
            // case such as "Online", gives white.
            ContextCompat.getColorStateList(binding.root.context,R.color.green_400)
        } else {
            ContextCompat.getColorStateList(binding.root.context, R.color.white)
        }

        binding.dividerView.backgroundTintList = statusColor

        // City
        binding.durationText.text = person.city

        // 🎬 Video player
        exoPlayer = ExoPlayer.Builder(requireContext()).build()

        binding.playerView.player = exoPlayer
        binding.playerView.resizeMode =
            AspectRatioFrameLayout.RESIZE_MODE_ZOOM

        // The video URI comes from the person argument. The item is set before prepare so that
        // prepare loads it.
        val mediaItem = MediaItem.fromUri(args.person.video)
        exoPlayer.setMediaItem(mediaItem)

        exoPlayer.apply {
            // With a single item, REPEAT_MODE_ALL loops that one video.
            setRepeatMode(Player.REPEAT_MODE_ALL)
            prepare()
        }

        // The player starts muted and begins playing 300 ms later, and sound waits for Loaded.
        // This coroutine uses the fragment's lifecycle scope, not the view's.
        lifecycleScope.launch {
            exoPlayer.setVolume(0f)
            delay(300)
            exoPlayer.setPlayWhenReady(true)
        }
        binding.backButton.setOnClickListener {
            onBackClick()
        }
        binding.rightRow.setOnClickListener {
            // The listener holds this fragment so that, after a block, it can pop this screen.
            onBlockClick(PersonFragmentBlockListener(this))
        }
        binding.leftRow.setOnClickListener {
            onReportClick(EntityType.STORY, args.person.id)
        }
        binding.bottomRow.setOnClickListener {
            findNavController().navigate(PersonFragmentDirections.personToMessages(
            )
            )
        }
        binding.nextButton.setOnClickListener {
            // Gifts open only when the current state is Loaded. A tap in any other state is
            // ignored.
            vm.state.value.takeIf { it is PersonViewModel.UiState.Loaded }?.let {
                onGiftsClick(PersonFragmentGiftsListener(this, person))
            }
        }
    }

    /** Back button: returns to the previous screen. */
    fun onBackClick() {
        findNavController().popBackStack()
    }

    /** Block row: the block dialog for this person; [listener] runs after a block. */
    fun onBlockClick(listener: BlockListener) {
        val controller = findNavController()
        // The stories and person graphs and the main graph are handed to prepareNavigation before
        // the global dialog action is taken.
        controller.prepareNavigation(
            intArrayOf(R.id.stories_nav_graph, R.id.person_nav_graph),
            R.id.main_nav_graph
        )
        // The dialog receives the person's id and the listener it calls after a block.
        controller.navigate(GlobalActions.ActionGlobalBlockDialog(args.person.id, false, listener))
    }

    /**
     * Report row: the block dialog, whose next step reports the content, for the owner [id] of
     * the reported [type] of entity.
     */
    fun onReportClick(type: EntityType, id: Int) {
        val controller = findNavController()
        controller.prepareNavigation(
            intArrayOf(R.id.stories_nav_graph, R.id.person_nav_graph),
            R.id.main_nav_graph
        )
        // This is the same dialog as the block row, but it gets the given id and a new listener on
        // this fragment.
        controller.navigate(
            GlobalActions.ActionGlobalBlockDialog(id, false, PersonFragmentBlockListener(this))
        )
    }

    /** Gift row: runs [listener], which opens the gifts dialog for this person. */
    fun onGiftsClick(listener: PersonFragmentGiftsListener) {
        // The listener is invoked as a function, and it already carries this fragment and the
        // person.
        listener()
    }

}
