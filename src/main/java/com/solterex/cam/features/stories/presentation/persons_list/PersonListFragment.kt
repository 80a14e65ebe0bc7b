/*
 * Shows a two-column grid of persons and a summary strip with up to five friend photos, all driven
 * by the view model's UI state flow. The adapter is built when the fragment is constructed and
 * given two callbacks: one opens a person's detail screen with a fade and a shared-element
 * transition, the other opens the global block dialog. onCreateView inflates the layout, collects
 * state while the view is started, and installs the selection and like handlers. onViewCreated
 * holds the enter transition until the first draw and wires up the grid, and every onResume starts
 * a list refresh on the IO dispatcher.
 */
package com.solterex.cam.features.stories.presentation.persons_list

import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OptionsListBinding
import app.chat.list.ChatsListViewModel
import coil.load
import com.solterex.cam.R
import com.solterex.cam.core.ads.BannerPresenter
import com.solterex.cam.features.search.presentation.dialog.BlockListener
import dagger.hilt.android.AndroidEntryPoint
import app.ui.decoration.FriendsState
import app.ui.decoration.GridItemDecoration
import app.ui.handlers.ClickHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.GlobalActions
import app.persons.ActionPersonListFragmentToPersonFragment
import app.persons.Hilt_PersonListFragment
import app.persons.PersonsAdapter
import app.persons.updateLists
import routing.prepareNavigation
import transitions.FadeTransition
import wink.ZennoRexDialog

/**
 * A class that represents a person list fragment.
 */

@AndroidEntryPoint
class PersonListFragment : Hilt_PersonListFragment() {

    private lateinit var binding: OptionsListBinding
    private val viewModel by viewModels<PersonListViewModel>()
    /**
     * Must be assigned before the first LoadedState arrives, because that branch calls
     * refreshChats on it and a lateinit read before assignment throws.
     */
    lateinit var chatViewModel: ChatsListViewModel

    /**
     * Built as a property initializer, so it exists before any view; its callbacks call
     * findNavController, which works only once the fragment is attached.
     */
    val adapter = PersonsAdapter(
        { person, view ->
            with(FadeTransition(false)) {
                duration = 300
                // Both transitions are set again on every tap, just before navigating: this
                // fragment fades out over 300 ms on exit and fades back in on return.
                exitTransition = this
            }
            with(FadeTransition(true)) {
                duration = 300
                reenterTransition = this
            }

            // The shared element name follows the pattern "person_<id>", so person id 42 gives
            // "person_42"; the destination must use the same name for the views to match.
            val extras = FragmentNavigatorExtras(view to "person_${person.id}")
            val direction = ActionPersonListFragmentToPersonFragment(person)

            // Navigates only while the list is still the current destination, so a second quick
            // tap does not try the action from the detail screen, where it would throw.
            findNavController().currentDestination
                ?.takeIf { it.id == R.id.fragment_person_list }
                ?.let {
                    findNavController().navigate(direction, extras)
                }

        },
        {
            val controller = findNavController()
            // Runs on the same controller before the global block action is navigated.
            controller.prepareNavigation(
                intArrayOf(R.id.stories_nav_graph, R.id.person_nav_graph),
                R.id.main_nav_graph
            )
            controller.navigate(
                GlobalActions.actionGlobalBlockDialog(
                    personId = it,
                    isAlt = false,
                    listener = object : BlockListener {
                        override fun onBlock() {
                            // After a block, one entry is popped off the back stack.
                            findNavController().popBackStack()
                        }

                        override fun describeContents(): Int {
                            return 1;
                        }

                        override fun writeToParcel(dest: Parcel, flags: Int) {
                        }
                    }
                )
            )
        }).apply {
        // The RecyclerView waits to restore its saved scroll position until the adapter has items,
        // so an empty first list does not use up that position.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root's layout params are not resolved against the
        // container.
        binding = OptionsListBinding.bind(
            inflater.inflate(
                R.layout.options_list,
                null,
                false
            )
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and starts again on start, so each
            // return to STARTED collects the latest state afresh.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect {
                    with(binding.personsLoading.root) {
                        // The spinner shows only in LoadingState; the two content boxes below are
                        // hidden only in that state.
                        this.visibility = if (it == FriendsState.LoadingState) View.VISIBLE else View.GONE
                    }

                    binding.personsListBox.visibility = if (it != FriendsState.LoadingState) View.VISIBLE else View.GONE
                    binding.friendsBox.visibility = if (it != FriendsState.LoadingState) View.VISIBLE else View.GONE

                    when (it) {
                        is FriendsState.LoadedState -> {
                            // Each loaded state also passes this fragment and the state, wrapped
                            // in a PersonsUpdater, to the chat list's refresh.
                            chatViewModel.refreshChats(
                                PersonsUpdater(
                                    this@PersonListFragment,
                                    it
                                )
                            )
                            binding.titleText.text = getString(R.string.text_summary_matches, it.friends.size)

                            // With an empty list the subtitle is not changed and keeps its earlier
                            // text.
                            if (it.friends.isNotEmpty()) binding.subtitleText.text =
                                getString(R.string.text_summary_chat_now)

                            // Slots one to five take friends 0 to 4, each showing that friend's
                            // first picture; a slot with no matching friend is left as it was, so
                            // with two friends slots three to five are untouched.
                            it.friends.getOrNull(0)?.let { p ->
                                binding.friendOne.itemFriendPhoto.load(
                                    p.pictures.firstOrNull()?.picture
                                )
                                binding.friendOne.itemFriendPhoto.scaleType =
                                    ImageView.ScaleType.CENTER_CROP
                            }

                            it.friends.getOrNull(1)?.let { p ->
                                binding.friendTwo.itemFriendPhoto.load(
                                    p.pictures.firstOrNull()?.picture
                                )
                                binding.friendTwo.itemFriendPhoto.scaleType =
                                    ImageView.ScaleType.CENTER_CROP
                            }

                            it.friends.getOrNull(2)?.let { p ->
                                binding.friendThree.itemFriendPhoto.load(
                                    p.pictures.firstOrNull()?.picture
                                )
                                binding.friendThree.itemFriendPhoto.scaleType =
                                    ImageView.ScaleType.CENTER_CROP
                            }

                            it.friends.getOrNull(3)?.let { p ->
                                binding.friendFour.itemFriendPhoto.load(
                                    p.pictures.firstOrNull()?.picture
                                )
                                binding.friendFour.itemFriendPhoto.scaleType =
                                    ImageView.ScaleType.CENTER_CROP
                            }

                            it.friends.getOrNull(4)?.let { p ->
                                binding.friendFive.itemFriendPhoto.load(
                                    p.pictures.firstOrNull()?.picture
                                )
                                binding.friendFive.itemFriendPhoto.scaleType =
                                    ImageView.ScaleType.CENTER_CROP
                            }
                        }

                        is FriendsState.ErrorState -> {
                            // Errors appear only as a short toast; the visible content stays as it
                            // is.
                            Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT)
                                .show()
                        }

                        // Idle and loading need nothing beyond the visibility already set above.
                        FriendsState.IdleState -> {
                        }

                        FriendsState.LoadingState -> {
                        }
                    }
                }
            }
        }

        // The lookup runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        adapter.onPersonSelected = {
            viewLifecycleOwner.lifecycleScope.launch {
                lookUpPerson(
                    fragment = this@PersonListFragment,
                    person = it
                )
            }
        }

        // Each like request opens a new dialog on the parent fragment manager, with the adapter's
        // send callback wrapped in CallbackWrapper.
        adapter.onLikeRequest = { person, onSend ->
            ZennoRexDialog(person.id, person.name, onSend = CallbackWrapper(onSend))
                .show(parentFragmentManager, null)
        }

        return binding.root
    }

    companion object {
        const val defaultIndex: Int = 0
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume in the view model's scope on the IO dispatcher, so the refresh is
        // not tied to this view's lifecycle.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            updateLists(
                viewModel
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Holding the enter transition until the first pre-draw lets the returning shared element
        // find its laid-out grid item.
        postponeEnterTransition()
        view.doOnPreDraw { startPostponedEnterTransition() }

        (activity as BannerPresenter).showBanner()
        binding.actionButton.setOnClickListener(ClickHandler(this, 11))
        with(binding.itemList) {
            layoutManager = GridLayoutManager(context, 2)
            // The qualified this is needed because inside with, a plain adapter refers to the
            // RecyclerView's own property.
            adapter = this@PersonListFragment.adapter
            addItemDecoration(GridItemDecoration(resources.getDimensionPixelSize(R.dimen.grid_item_spacing_huge)))
        }

    }

}
