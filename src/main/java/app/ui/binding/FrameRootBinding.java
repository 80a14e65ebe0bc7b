/*
 * Wraps a single FrameLayout root with no child references; inflate builds the loading layout and
 * returns it wrapped.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solterex.cam.R;

public final class FrameRootBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public FrameRootBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    /** Inflates the loading screen (fragment_loading) without a parent. */
    @NonNull
    public static FrameRootBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast throws ClassCastException if the layout's root is not a FrameLayout; no
        // children are looked up, so no missing-id exception can come from here.
        return new FrameRootBinding((FrameLayout) inflater.inflate(R.layout.fragment_loading, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
