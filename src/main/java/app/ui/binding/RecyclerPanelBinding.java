package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a panel with a title, a RecyclerView list and a close button under a
 * ConstraintLayout root. The list's adapter and layout manager are not set here, so the caller
 * must supply them.
 */
public final class RecyclerPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ImageButton closeButton;

    public RecyclerPanelBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView titleText,
            @NonNull RecyclerView listView,
            @NonNull ImageButton closeButton
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.listView = listView;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
