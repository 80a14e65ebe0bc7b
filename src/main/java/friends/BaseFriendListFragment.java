/*
 * Gives the friends list screen its Hilt-backed base and a close action that pops the navigation
 * back stack.
 */
package friends;

import androidx.navigation.fragment.NavHostFragment;

import app.friends.HiltFriendListFragment;

/**
 * The friends list's base under the name the screen uses: the Hilt base
 * app.friends.HiltFriendListFragment, plus the close action.
 */
public abstract class BaseFriendListFragment extends HiltFriendListFragment {
    public BaseFriendListFragment() {
    }

    public BaseFriendListFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Closes the list: back to the previous screen.
     */
    public void onClosePressed() {
        // The pop's result is ignored, so with nothing to pop, closing has no effect.
        NavHostFragment.findNavController(this).popBackStack();
    }
}
