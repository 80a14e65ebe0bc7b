/*
 * Binds an included row whose ConstraintLayout root holds a divider view and an ImageView. bind
 * looks up both children by literal ids and stores the divider with the root. InputFormBinding and
 * MediaCardBinding keep it as a nested binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludedRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    public IncludedRowBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View divider
    ) {
        this.rootView = rootView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * view must be the row's own root, which a parent binding finds by the include's id before
     * calling here.
     */
    @NonNull
    public static IncludedRowBinding bind(@NonNull View view) {
        // id holds the divider's literal first and the icon's after, so the shared throw names
        // whichever lookup failed; with the icon absent it reports the second literal.
        int id = 2131362498;

        View divider = ViewBindings.findChildViewById(view, id);
        if (divider != null) {
            id = 2131362499;
            // Required by the layout but not kept as a field
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                // The cast requires the passed view to be a ConstraintLayout; a row whose root is
                // another type throws ClassCastException here.
                return new IncludedRowBinding((ConstraintLayout) view, divider);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
