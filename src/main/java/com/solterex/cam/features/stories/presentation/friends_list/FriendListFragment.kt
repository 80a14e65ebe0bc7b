/*
 * Shows the friends list and reacts to its view model's state. Loaded friends fill the adapter and
 * switch between the list and an empty message, errors show a short toast, and tapping a friend
 * navigates to that friend. The binding is created in onCreateView, where collection starts, and
 * the framework then calls onViewCreated, which wires the adapter and the close button.
 */
package com.solterex.cam.features.stories.presentation.friends_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerPanelBinding
import friends.BaseFriendListFragment
import app.friends.FriendListFragmentToFriendAction
import app.friends.FriendsAdapter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.ui.decoration.FriendsState

class FriendListFragment : BaseFriendListFragment() {

    /**
     * Scoped to this fragment, so it outlives configuration changes and its one-time load is not
     * repeated on rotation.
     */
    private val viewModel: FriendListViewModel by viewModels()

    private lateinit var binding: RecyclerPanelBinding

    // Adapter for the RecyclerView
    private val friendsAdapter = FriendsAdapter { friend ->
        // Navigate to the selected friend
        findNavController().navigate(
            FriendListFragmentToFriendAction(friend)
        )
    }.apply {
        // Defers restoring the saved scroll position until the adapter has items, that is until a
        // loaded state fills it.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate with ViewBinding
        binding = RecyclerPanelBinding.inflate(inflater)

        // Observe ViewModel UI state using lifecycleScope/repeatOnLifecycle
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return. The state
            // flow then replays its current value, so the last state is applied again, including a
            // repeated toast for an error.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    when (uiState) {
                        is FriendsState.LoadedState -> {
                            friendsAdapter.people = uiState.friends
                            // The whole list is replaced, so every row is rebound.
                            friendsAdapter.notifyDataSetChanged()

                            // An empty result, such as a list left empty after blocked persons are
                            // removed or a null friend list, shows the empty message instead of
                            // the list.
                            if (uiState.friends.isEmpty()) {
                                // Show "no friends" message, hide list
                                binding.friendsEmpty.visibility = View.VISIBLE
                                binding.friendsList.visibility = View.GONE
                            } else {
                                // Show list, hide "no friends" message
                                binding.friendsEmpty.visibility = View.GONE
                                binding.friendsList.visibility = View.VISIBLE
                            }
                        }

                        is FriendsState.ErrorState -> {
                            Toast.makeText(
                                requireContext(),
                                uiState.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        FriendsState.LoadingState -> {
                        }

                        FriendsState.IdleState -> {
                        }
                    }
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup the recycler view
        binding.friendsList.adapter = friendsAdapter

        // Close button
        binding.closeButton.setOnClickListener { onClosePressed() }
    }
}
