package androidx.activity.result;

import android.net.Uri;

import com.solterex.cam.features.auth.presentation.reg.RegFragment;

/**
 * The app's activity-result callbacks (an R8-merged lambda class in this package): kind 11 is the
 * registration screen's gallery pick, shown as the avatar when a picture was chosen.
 */
public final class a_2 implements ActivityResultCallback<Uri> {
    public final int kind;
    public final Object owner;

    public a_2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Uri uri) {
        switch (this.kind) {
            default:
                if (uri != null) {
                    ((RegFragment) this.owner).processSelectedImage(uri);
                }
                break;
        }
    }
}
