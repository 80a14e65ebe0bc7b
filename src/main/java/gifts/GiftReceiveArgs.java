/*
 * Turns the gift received dialog's arguments into a typed object and back. fromBundle reads the
 * keys message, isIncoming and isAnswerReceived, and toBundle writes the same three keys, so a
 * round trip gives equal values.
 */
package gifts;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.solterex.cam.core.websocket.models.MessageGift;

/**
 * Navigation arguments of the gift received dialog: the gift message (required), whether it is
 * incoming, and whether the sender's screen already has its answer (both default to false).
 */
public final class GiftReceiveArgs implements NavArgs {
    private MessageGift message;
    private boolean isIncoming;
    private boolean isAnswerReceived;

    /**
     * Throws IllegalArgumentException when message is absent or null; a missing flag reads as
     * false.
     */
    @NonNull
    public static GiftReceiveArgs fromBundle(@NonNull Bundle bundle) {
        GiftReceiveArgs result = new GiftReceiveArgs();
        // The class loader is set so that the Parcelable MessageGift can be rebuilt from a bundle
        // that was restored from a parcel.
        bundle.setClassLoader(GiftReceiveArgs.class.getClassLoader());
        MessageGift message = bundle.getParcelable("message");
        if (message == null) {
            throw new IllegalArgumentException("Required argument \"message\" is missing or null");
        }
        result.message = message;
        result.isIncoming = bundle.getBoolean("isIncoming", false);
        result.isAnswerReceived = bundle.getBoolean("isAnswerReceived", false);
        return result;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("message", message);
        bundle.putBoolean("isIncoming", isIncoming);
        bundle.putBoolean("isAnswerReceived", isAnswerReceived);
        return bundle;
    }

    @NonNull
    public MessageGift getMessage() {
        return message;
    }

    public boolean isIncoming() {
        return isIncoming;
    }

    public boolean isAnswerReceived() {
        return isAnswerReceived;
    }
}
