/*
 * Observer that forwards each non-null Uri to its owner's processSelectedImage.
 */
package ui.handlers;

import android.net.Uri;

import androidx.lifecycle.Observer;

import com.solterex.cam.features.auth.presentation.reg.RegFragment;

/**
 * Receives the {@code "photoUri"} result (a photo taken by the camera screen) on the registration screen's
 * back-stack entry and shows it as the avatar.
 */
public final class PhotoUriObserver implements Observer<Uri> {
    public final int kind;
    /**
     * Held as Object and cast on each non-null value, so the owner must be a RegFragment or
     * onChanged throws ClassCastException.
     */
    public final Object owner;

    public PhotoUriObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Uri uri) {
        switch (this.kind) {
            default:
                // Null values are skipped, so the owner only ever sees a real Uri.
                if (uri != null) {
                    ((RegFragment) this.owner).processSelectedImage(uri);
                }
                break;
        }
    }
}
