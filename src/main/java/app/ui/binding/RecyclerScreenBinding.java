/*
 * Keeps the ConstraintLayout root of a list screen and hands it back through getRoot; rootView is
 * its only public field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Callers pass both views, but rootView is the only reference the binding keeps.
     */
    public RecyclerScreenBinding(
            @NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
