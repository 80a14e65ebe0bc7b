/*
 * Shows one person's full profile from navigation arguments, with a looping video, a horizontal
 * media strip and action buttons. onCreateView sizes the media area to the screen and watches the
 * view model's friends list to mark a favorite. onViewCreated then fills the fields, builds the
 * ExoPlayer and wires the adapter and click handlers. The strip callback, onPause and onResume
 * share the player's volume and the photo overlay, muting the player whenever a photo covers the
 * video.
 */
package com.solterex.cam.features.stories.presentation.friend

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.solterex.cam.R
import app.ui.listeners.PersonActionListener
import databinding.FriendFullBinding
import app.ui.actions.BlockedDialogClickListener
import app.ui.decoration.FriendsState
import app.ui.decoration.LinearItemDecoration
import dialogs.DialogClickListenerD
import stories.BaseFragment
import stories.FriendFullFragmentArgs
import re.FriendMediaListAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FriendFullFragment : BaseFragment() {

    companion object {

        const val DEFAULT_INDEX = 0
    }

    private val viewModel: FriendFullViewModel by viewModels()

    /**
     * Holds the person being shown; it is read both for binding and for the favorite check against
     * the loaded friends.
     */
    val navArgs by navArgs<FriendFullFragmentArgs>()

    lateinit var binding: FriendFullBinding

    /**
     * Created in onViewCreated and released in onDestroyView; the lifecycle methods that touch it
     * need onViewCreated to have run first.
     */
    lateinit var exoPlayer: ExoPlayer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FriendFullBinding.inflate(inflater)

        // On API 30 and up the height excludes the top and bottom system bars, e.g. a bounds
        // bottom of 2400 with bars of 80 and 48 gives 2272 px. Older versions use the full display
        // height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = requireActivity().windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsets(WindowInsetsCompat.Type.systemBars())
            val screenHeight =
                windowMetrics.bounds.bottom - insets.top - insets.bottom
            binding.mediaContainer.layoutParams?.height = screenHeight
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val heightPixels = displayMetrics.heightPixels
            binding.mediaContainer.layoutParams?.height = heightPixels
        }

        WindowInsetsCompat.Builder()
            .build()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return
            // to STARTED, so the favorite check repeats after the screen comes back.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect { state ->
                    when (state) {
                        is FriendsState.LoadedState -> {
                            val ids = state.friends.map { friend -> friend.id }
                            // The icon is only ever switched to the favorite drawable here; a
                            // later state without this id leaves it unchanged.
                            if (navArgs.person.id in ids) {
                                binding.favoriteIcon.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.status_favorite
                                    )
                                )
                            }
                        }

                        else -> Unit
                    }
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the player's resources along with the view; a new player is built the next time
        // onViewCreated runs.
        exoPlayer.release()
    }

    override fun onPause() {
        super.onPause()

        // Backgrounding mutes the player but does not pause it. onResume restores full volume only
        // if no photo is showing.
        exoPlayer.volume = 0f
    }

    override fun onResume() {
        super.onResume()

        exoPlayer.volume = if (binding.friendMediaPhoto.isVisible) 0f else 1f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val person = navArgs.person

        binding.friendFullProfileName.text = person.name
        binding.friendFullProfileAge.text = person.age.toString()
        binding.friendFullProfileCity.text = person.city
        // A null city hides the field rather than showing empty text.
        binding.friendFullProfileCity.isVisible = person.city != null
        binding.messageLayout.setOnClickListener(
            PersonActionListener(
                person = person,
                fragment = this
            )
        )
        // Only the exact string "online" gives the green tint; any other value uses white.
        binding.statusIndicator.backgroundTintList =
            if (person.status == "online") {
                ContextCompat.getColorStateList(
                    binding.root.context,
                    R.color.accent_green
                )
            } else {
                ContextCompat.getColorStateList(
                    binding.root.context,
                    R.color.white
                )
            }

        binding.friendFullSummary.text = person.summary
        // Each optional attribute follows the same pattern: set the text and leading icon when
        // present, then hide the whole row when null. Height is truncated, so 180.9 shows as 180.
        person.height?.let { height ->
            binding.friendHeight.subtitleText.text = height.toInt().toString()
            binding.friendHeight.subtitleText.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.profile_ic_height),
                null,
                null,
                null
            )
        }
        binding.friendHeight.root.isVisible = person.height != null
        person.weight?.let { weight ->
            binding.friendWeight.subtitleText.text = getString(
                R.string.profile_sample_weight,
                weight.toInt()
            )
            binding.friendWeight.subtitleText.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.profile_ic_weight),
                null,
                null,
                null
            )
        }
        binding.friendWeight.root.isVisible = person.weight != null
        person.education?.let { education ->
            binding.friendEducation.subtitleText.text = education
            binding.friendEducation.subtitleText.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.profile_ic_education),
                null,
                null,
                null
            )
        }

        binding.friendEducation.root.isVisible = person.education != null
        person.sport?.let { sport ->
            binding.friendSport.subtitleText.text = sport
            binding.friendSport.subtitleText.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.profile_ic_sport),
                null,
                null,
                null
            )
        }
        binding.friendSport.root.isVisible = person.sport != null

        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        binding.friendMediaVideo.player = exoPlayer
        binding.friendMediaVideo.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        // The video item loops forever and is prepared immediately, but playback only starts after
        // the delay below.
        val video = MediaItem.fromUri(person.video)
        exoPlayer.setMediaItem(video)
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL)
        exoPlayer.prepare()

        // Starts playback 300 ms after setup; the coroutine belongs to the fragment's lifecycle,
        // not the view's.
        lifecycleScope.launch {
            delay(timeMillis = 300)
            exoPlayer.setPlayWhenReady(true)

        }

        binding.friendWeight.root.isVisible = person.weight != null

        binding.mediaList.adapter = adapter
        // The video always comes first, followed by the picture URLs in order; e.g. a video and
        // two pictures give three items with the video at index 0.
        val mediaItems = mutableListOf(person.video)
        person.pictures
            .map { picture -> picture.picture }
            .let(mediaItems::addAll)

        adapter.items = mediaItems
        adapter.notifyDataSetChanged()

        // Spacing between strip items comes from the space_16 dimension, converted to pixels.
        binding.mediaList.addItemDecoration(
            LinearItemDecoration(
                binding.mediaList.resources.getDimensionPixelSize(
                    R.dimen.space_16
                )
            )
        )

        binding.backButton.setOnClickListener(::back)
        // Block and dismiss clicks are handled by listener objects that receive this fragment.
        binding.blockLayout
            .setOnClickListener(
                BlockedDialogClickListener(
                    fragment = this
                )
            )
        binding.dismissLayout.setOnClickListener(
            DialogClickListenerD(
                this
            )
        )
        binding.moreButton.setOnClickListener {
            findNavController().navigate(
                FriendFullFragmentDirections.actionFriendFullFragmentToPersonBioFragment(
                    navArgs.person
                )
            )
        }
    }

    /**
     * Built when the fragment is constructed, before any view exists; the callback reads binding
     * and exoPlayer only when an item is selected, so both must be initialized by then.
     */
    private val adapter = FriendMediaListAdapter { media, isVideo ->
        if (isVideo) {
            // Choosing the video hides the photo overlay and unmutes; choosing a picture loads it
            // over the video and mutes the still-playing player.
            binding.friendMediaPhoto.visibility = View.INVISIBLE
            exoPlayer.volume = 1f
        } else {
            binding.friendMediaPhoto.load(media)
            binding.friendMediaPhoto.visibility = View.VISIBLE
            exoPlayer.volume = 0f
        }
    }.apply {
        // The strip's scroll state is restored only once the adapter has items, so the restore is
        // not lost on an empty list.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }
}
