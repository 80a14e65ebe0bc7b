package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Groups two ImageTextBinding items and a shared action button under one root. Each item is a
 * whole nested binding, so its views are reached through firstItem and secondItem.
 */
public final class ImageTextPairBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageTextBinding firstItem;

    @NonNull
    public final ImageTextBinding secondItem;

    @NonNull
    public final Button actionButton;

    public ImageTextPairBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageTextBinding firstItem,
            @NonNull ImageTextBinding secondItem,
            @NonNull Button actionButton
    ) {
        this.rootView = rootView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
