/*
 * Binds an already inflated item made of an image and two lines of text under a ConstraintLayout
 * root. bind looks up the three children by literal integer ids in order and throws at the first
 * one absent. ImageTextPairBinding calls it once for each row of the permissions dialog.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    public ImageTextBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView image,
            @NonNull TextView title,
            @NonNull TextView subtitle
    ) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ImageTextBinding bind(@NonNull View rootView) {
        // The literal serves both as the lookup id and, on failure, as the argument to
        // getResourceName, so it must be an id present in the app's resources.
        int id = 2131362461;

        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = 2131363367;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = 2131363368;
                TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    // The cast requires rootView itself to be a ConstraintLayout;
                    // ImageTextPairBinding passes the container it found by id.
                    return new ImageTextBinding((ConstraintLayout) rootView, image, title, subtitle);
                }

                // subtitle was not found; id holds the third literal.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
            // title was not found; id holds the second literal.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // image was not found; id still holds the first literal.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
