/*
 * Click listener whose kind picks one of three actions on an untyped owner and argument. Kind 0
 * launches the RegFragment image picker and dismisses a dialog. Kind 1 reports a
 * FriendMediaListAdapter item click. Any other kind opens the block dialog for a Person from a
 * PersonFragment. The fields are cast inside each branch, so they must hold the types that branch
 * expects.
 */
package ui.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.solterex.cam.R;
import com.solterex.cam.features.auth.presentation.reg.RegFragment;
import com.solterex.cam.features.stories.domain.models.Person;
import com.solterex.cam.features.stories.presentation.person.PersonFragment;
import com.solterex.cam.features.stories.presentation.person.PersonFragmentBlockListener;

import re.FriendMediaListAdapter;
import re.FriendMediaListAdapter.FriendMediaViewHolder;

import kotlin.jvm.internal.Intrinsics;
import app.navigation.AppNavigation;
import navigation.GlobalActions;

public final class MultiActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object argument;
    public final int kind;

    public MultiActionClickListener(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                int value = RegFragment.INITIAL_MODE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(argument, "$dialog");
                ((RegFragment) this.owner).imagePicker.launch("image/*");
                ((AlertDialog) this.argument).dismiss();
                break;
            case 1: {
                int viewType = FriendMediaViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(argument, "this$1");
                FriendMediaListAdapter adapter = (FriendMediaListAdapter) this.owner;
                // The item is looked up by the holder's current layout position, and the flag is
                // true only at position 0. A click on the first row passes items[0] with true; a
                // click on row 3 passes items[3] with false.
                adapter.onItemClick.invoke(
                    adapter.items.get(((FriendMediaViewHolder) this.argument).getLayoutPosition()),
                    ((FriendMediaViewHolder) this.argument).getLayoutPosition() == 0);
                break;
            }
            default:
                int defaultIndex = PersonFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(argument, "$person");
                NavController controller = FragmentKt.findNavController((PersonFragment) owner);
                // navigation destination ids
                AppNavigation.ensureDestination(
                    controller,
                    new int[]{R.id.stories_nav_graph, R.id.person_nav_graph}, R.id.main_nav_graph);
                // The id is read after ensureDestination has been given the controller, the two
                // nested graph ids and the main graph id.
                int id = ((Person) this.argument).getId();
                PersonFragmentBlockListener listener =
                    new PersonFragmentBlockListener((PersonFragment) owner);
                // Passes the person's id, false, and a listener tied to this PersonFragment as the
                // arguments of the global block-dialog action.
                controller.navigate(new GlobalActions.ActionGlobalBlockDialog(id, false, listener));
                break;
        }
    }
}
