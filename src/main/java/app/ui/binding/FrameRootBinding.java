package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout whose only bound view is its FrameLayout root, which getRoot() returns.
 */
public final class FrameRootBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public FrameRootBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
