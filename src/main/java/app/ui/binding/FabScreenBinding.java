/*
 * Holds a ConstraintLayout root with two FloatingActionButtons, two icons and a message TextView,
 * all passed in by a caller that has already found them. incAvatar is a second field that refers
 * to the same ImageView as iconOne.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton primaryFab;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final FloatingActionButton secondaryFab;

    /**
     * Java requires the final incAvatar to be assigned here, even though its declaration comes
     * after the constructor.
     */
    public FabScreenBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton primaryFab,
            @NonNull ImageView iconOne,
            @NonNull ImageView iconTwo,
            @NonNull TextView messageText,
            @NonNull FloatingActionButton secondaryFab
    ) {
        this.rootView = rootView;
        this.primaryFab = primaryFab;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.messageText = messageText;
        this.secondaryFab = secondaryFab;
        // incAvatar takes the iconOne argument, so both final fields refer to one view for the
        // binding's whole life, and a change made through one name shows through the other.
        this.incAvatar = iconOne;
    }

    /** The caller's avatar (iconOne) under the incoming call screen's name. */
    @NonNull
    public final ImageView incAvatar;

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
