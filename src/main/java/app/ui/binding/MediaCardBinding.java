/*
 * Holds the call screen's views under a ConstraintLayout root: close, action and back buttons, an
 * icon and an avatar image, a Lottie animation, a Material card, a frame, title and subtitle
 * texts, and a nested IncludedRowBinding. Callers pass every view to the constructor; no lookup
 * happens here. callLoading and callerAvatar are second names for includeBar and imageView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public final class MediaCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final MaterialCardView cardView;

    /**
     * A nested binding, not a View; its container is includeBar.rootView and its divider
     * includeBar.divider.
     */
    @NonNull
    public final IncludedRowBinding includeBar;

    @NonNull
    public final ImageButton actionButton;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageButton backButton;

    /**
     * Twelve positional parameters, several sharing a type (three ImageButtons, two ImageViews,
     * two TextViews), so swapping two of them compiles yet binds fields to the wrong views.
     */
    public MediaCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageButton closeButton,
            @NonNull ImageView icon,
            @NonNull LottieAnimationView animation,
            @NonNull MaterialCardView cardView,
            @NonNull IncludedRowBinding includeBar,
            @NonNull ImageButton actionButton,
            @NonNull FrameLayout frame,
            @NonNull TextView titleText,
            @NonNull ImageView imageView,
            @NonNull TextView subtitleText,
            @NonNull ImageButton backButton
    ) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.icon = icon;
        this.animation = animation;
        this.cardView = cardView;
        this.includeBar = includeBar;
        this.actionButton = actionButton;
        this.frame = frame;
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.backButton = backButton;
        // Both aliases are final and take the objects just stored, so callLoading and includeBar,
        // and callerAvatar and imageView, always refer to the same instances.
        this.callLoading = includeBar;
        this.callerAvatar = imageView;
    }

    /** The loading overlay (includeBar) and the partner's avatar (imageView) under the call screen's names. */
    @NonNull
    public final IncludedRowBinding callLoading;

    @NonNull
    public final ImageView callerAvatar;

    /**
     * Returns the stored ConstraintLayout root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
