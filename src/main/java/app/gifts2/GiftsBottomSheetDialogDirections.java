/*
 * Builds the gifts sheet's navigation actions. The close action carries no arguments. The gift
 * action packs the sent message with both flags false.
 */
package app.gifts2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.solterex.cam.R;
import com.solterex.cam.core.websocket.models.MessageGift;

/**
 * Where the gifts bottom sheet goes: closed (back to the screen below), or to the gift received
 * dialog showing the gift just sent (outgoing, so isIncoming is false).
 */
public final class GiftsBottomSheetDialogDirections {
    private GiftsBottomSheetDialogDirections() {
    }

    @NonNull
    public static NavDirections closeGiftsBottomSheetDialog() {
        // ActionOnlyNavDirections supplies an empty argument Bundle.
        return new ActionOnlyNavDirections(R.id.closeGiftsBottomSheetDialog);
    }

    @NonNull
    public static NavDirections actionGiftsBottomSheetDialogToGiftReceiveDialog(@NonNull final MessageGift message) {
        // The anonymous class has no equals or hashCode of its own, so two actions built from the
        // same message are not equal.
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.action_giftsBottomSheetDialog_to_giftReceiveDialog;
            }

            @NonNull
            @Override
            public Bundle getArguments() {
                // A new Bundle on every call, so no caller shares or alters another's arguments.
                Bundle bundle = new Bundle();
                bundle.putParcelable("message", message);
                bundle.putBoolean("isIncoming", false);
                bundle.putBoolean("isAnswerReceived", false);
                return bundle;
            }
        };
    }
}
