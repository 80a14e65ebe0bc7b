/*
 * Keeps a ConstraintLayout root and two Buttons of one layout together, so a screen can reach them
 * without repeated lookups; the caller finds the views and passes them in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DualButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    /**
     * Buttons are positional and share a type, so swapping the two arguments compiles yet binds
     * each field to the other button.
     */
    public DualButtonBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button firstButton,
            @NonNull Button secondButton
    ) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
