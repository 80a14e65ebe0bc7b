/*
 * Handles clicks on the call screen for the current partner, with the branch chosen by the mode
 * fixed at construction. Mode 0 shows a dialog built from the partner's id and name. Any other
 * mode navigates to the gifts destination, but only while the call fragment is the current
 * destination.
 */
package app.call.presentation;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import com.solterex.cam.R;
import com.solterex.cam.features.call.presentation.chat.CallFragment;

import wink.ZennoRexDialog;

public final class CallFragmentClickListener implements View.OnClickListener {
    public final CallFragment fragment;
    public final int mode;

    public CallFragmentClickListener(CallFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                String name = fragment.getArgs().getUser().getName();
                // A null name becomes "User" before it is handed to the dialog.
                if (name == null) {
                    name = "User";
                }
                ZennoRexDialog dialog2 = new ZennoRexDialog(fragment.getArgs().getUser().getUserId(), name, true, null, 8);
                dialog2.show(fragment.getParentFragmentManager(), (String) null);
                return;
            default:
                NavDestination currentDest = FragmentKt.findNavController(fragment).getCurrentDestination();
                // Without this guard a second click, made after navigation has already left the
                // call screen, would call navigate from the wrong destination.
                if (currentDest != null && currentDest.getId() == R.id.callFragment) {
                    NavController findNavController = FragmentKt.findNavController(fragment);
                    int userId = fragment.getArgs().getUser().getUserId();
                    String userName = fragment.getArgs().getUser().getName();
                    // This path turns a null name into "", because the action's userName must be
                    // non-null.
                    CallFragmentToGiftsAction callFragmentToGiftsAction = new CallFragmentToGiftsAction(userId, userName == null ? "" : userName);
                    findNavController.navigate(callFragmentToGiftsAction);
                    return;
                }
                return;
        }
    }
}
