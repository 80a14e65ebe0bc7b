/*
 * Holds direct references to the alt call screen's views so the fragment can read them without
 * lookups. inflate creates the layout and hands it to bind. bind finds each view by id, wraps the
 * included loading layout in its own binding, and passes everything in the constructor's parameter
 * order. The constructor only stores the views in public final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.solterex.cam.R;

/**
 * Binding of the alt call screen (fragment_alt_call): the partner's video in playerView, the
 * own front-camera preview in a draggable card, the partner's name, country and avatar, the
 * loading overlay and the screen's buttons.
 */
public final class AltCallBinding implements ViewBinding {
    /**
     * The layout's top-level view; getRoot returns it, so this is what the fragment uses as its
     * view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView country;

    @NonNull
    public final ImageView altCallerAvatar;

    @NonNull
    public final ImageButton report;

    /**
     * A binding of its own, because the loading overlay comes from an included layout whose views
     * are reached through it.
     */
    @NonNull
    public final IncludedRowBinding altCallLoading;

    @NonNull
    public final LottieAnimationView menuAnimation;

    @NonNull
    public final ImageButton actionButton;

    @NonNull
    public final ImageButton extraActionButton;

    @NonNull
    public final FrameLayout floatingView;

    @NonNull
    public final MaterialCardView previewCard;

    @NonNull
    public final PreviewView cameraPreview;

    @NonNull
    public final LottieAnimationView dialogAnimation;

    @NonNull
    public final TextView switchCameras;

    @NonNull
    public final TextView onText;

    @NonNull
    public final TextView freeCoinsText;

    @NonNull
    public final TextView totalCoinsText;

    @NonNull
    public final ImageButton optionsButton;

    /**
     * Stores the views and nothing more; no lookup or check happens here, so a hand-built instance
     * keeps whatever it is given.
     */
    public AltCallBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull PlayerView playerView,
            @NonNull TextView name,
            @NonNull TextView country,
            @NonNull ImageView altCallerAvatar,
            @NonNull ImageButton report,
            @NonNull IncludedRowBinding altCallLoading,
            @NonNull LottieAnimationView menuAnimation,
            @NonNull ImageButton actionButton,
            @NonNull ImageButton extraActionButton,
            @NonNull FrameLayout floatingView,
            @NonNull MaterialCardView previewCard,
            @NonNull PreviewView cameraPreview,
            @NonNull LottieAnimationView dialogAnimation,
            @NonNull TextView switchCameras,
            @NonNull TextView onText,
            @NonNull TextView freeCoinsText,
            @NonNull TextView totalCoinsText,
            @NonNull ImageButton optionsButton
    ) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.name = name;
        this.country = country;
        this.altCallerAvatar = altCallerAvatar;
        this.report = report;
        this.altCallLoading = altCallLoading;
        this.menuAnimation = menuAnimation;
        this.actionButton = actionButton;
        this.extraActionButton = extraActionButton;
        this.floatingView = floatingView;
        this.previewCard = previewCard;
        this.cameraPreview = cameraPreview;
        this.dialogAnimation = dialogAnimation;
        this.switchCameras = switchCameras;
        this.onText = onText;
        this.freeCoinsText = freeCoinsText;
        this.totalCoinsText = totalCoinsText;
        this.optionsButton = optionsButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AltCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching returns the layout's own root. Attaching inside the inflate
        // call would return the parent instead, which bind could not cast.
        View root = inflater.inflate(R.layout.fragment_alt_call, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every view is required; a missing one fails with its resource name. */
    @NonNull
    public static AltCallBinding bind(@NonNull View rootView) {
        // Arguments follow the constructor's order, so two views of one type swapped here would
        // bind to the wrong fields without any error. The root must be a ConstraintLayout, or the
        // cast throws ClassCastException. The explicit type on each require call fixes the view's
        // class. For the loading overlay, the required view is the include's root, which
        // IncludedRowBinding.bind then searches.
        return new AltCallBinding(
                (ConstraintLayout) rootView,
                Views.<PlayerView>require(rootView, R.id.alt_player_view),
                Views.<TextView>require(rootView, R.id.alt_name),
                Views.<TextView>require(rootView, R.id.alt_country),
                Views.<ImageView>require(rootView, R.id.alt_caller_avatar),
                Views.<ImageButton>require(rootView, R.id.alt_report),
                IncludedRowBinding.bind(Views.require(rootView, R.id.alt_call_loading)),
                Views.<LottieAnimationView>require(rootView, R.id.alt_menu_animation),
                Views.<ImageButton>require(rootView, R.id.alt_action_button),
                Views.<ImageButton>require(rootView, R.id.alt_extra_action_button),
                Views.<FrameLayout>require(rootView, R.id.alt_floating_view),
                Views.<MaterialCardView>require(rootView, R.id.alt_preview_card),
                Views.<PreviewView>require(rootView, R.id.alt_camera_preview),
                Views.<LottieAnimationView>require(rootView, R.id.alt_dialog_animation),
                Views.<TextView>require(rootView, R.id.alt_switch_cameras),
                Views.<TextView>require(rootView, R.id.alt_on_text),
                Views.<TextView>require(rootView, R.id.alt_free_coins_text),
                Views.<TextView>require(rootView, R.id.alt_total_coins_text),
                Views.<ImageButton>require(rootView, R.id.alt_options_button));
    }
}
