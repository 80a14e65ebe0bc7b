/*
 * Click listener that dismisses the AlertDialog it was built with. All three kind branches do the
 * same null check and dismiss, and differ only in which screen-class constant they read, so every
 * kind value behaves the same on click.
 */
package ui.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.solterex.cam.features.auth.presentation.reg.RegFragment;
import com.solterex.cam.features.chat.presentation.person_chat.PersonChatFragment;
import com.solterex.cam.features.search.presentation.dialog.BlockDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;

    public DialogDismissListener(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                int value = RegFragment.INITIAL_MODE;
                // Throws if the dialog reference is null, so a listener built with null fails when
                // clicked, not when constructed.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            case 1:
                int value2 = PersonChatFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            default:
                int value3 = BlockDialog.DEFAULT;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
        }
    }
}
