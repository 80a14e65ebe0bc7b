/*
 * Handles two kinds of click for an AltCallFragment, picked by the action code. Code 0 navigates
 * back, and any other code opens a ZennoRexDialog for the call's user on the parent fragment
 * manager.
 */
package app.ui.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.solterex.cam.features.call.presentation.alt.AltCallFragment;
import wink.ZennoRexDialog;

public final class AltCallMenuClickListener implements View.OnClickListener {

    public final int action;

    public final AltCallFragment fragment;

    public AltCallMenuClickListener(AltCallFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AltCallFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.navigateBack();
                return;
            // Every code other than 0 falls through to the dialog branch.
            default:
                AltCallFragment callFragment = this.fragment;
                Intrinsics.checkNotNullParameter(callFragment, "this$0");
                String name = callFragment.getCallArgs().getUser().getName();
                // If the name is null, "User" is used instead; the dialog also receives the user
                // id, true, null and 8.
                ZennoRexDialog zennoRexDialog = new ZennoRexDialog(callFragment.getCallArgs().getUser().getUserId(), name == null ? "User" : name, true, null, 8);
                // The dialog is shown with a null tag, so it cannot be found again by tag.
                zennoRexDialog.show(callFragment.getParentFragmentManager(), (String) null);
                return;
        }
    }
}
