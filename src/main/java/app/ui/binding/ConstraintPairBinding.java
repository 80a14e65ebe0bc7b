/*
 * Holds the root ConstraintLayout, a nested ConstraintLayout and a title TextView of one layout,
 * all supplied by a caller that has already found them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintPairBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout secondaryLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Performs no lookup of its own, so the caller must pass views taken from the same inflated
     * tree as rootView.
     */
    public ConstraintPairBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout secondaryLayout,
            @NonNull ImageView icon,
            @NonNull TextView titleText,
            @NonNull ImageView image
    ) {
        this.rootView = rootView;
        this.secondaryLayout = secondaryLayout;
        this.titleText = titleText;
    }

    /**
     * Returns the stored root for the host to attach.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
