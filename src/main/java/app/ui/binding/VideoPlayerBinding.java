/*
 * Binds the person screen: a FrameLayout root with back and next buttons, time, duration and
 * position texts, an overlay view also reachable as personBlur, a controls frame, a divider, three
 * LinearLayout rows and an ExoPlayer PlayerView. The inflate overloads build fragment_person and
 * delegate to bind. bind passes the view Views.require returns for each of the twelve ids to the
 * constructor in its parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.solterex.cam.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public final class VideoPlayerBinding implements ViewBinding {
    /** The same view as overlayView, under the name the code reads. */
    @NonNull
    public final View personBlur;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageButton nextButton;

    /**
     * Filled from the view with id R.id.person_blur, so the layout knows it as person_blur.
     */
    @NonNull
    public final View overlayView;

    @NonNull
    public final FrameLayout controlsFrame;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView positionText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout leftRow;

    @NonNull
    public final LinearLayout rightRow;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final LinearLayout bottomRow;

    /**
     * Thirteen positional parameters, several sharing a type (two ImageButtons, three TextViews,
     * three LinearLayouts), so swapping, say, durationText and positionText compiles yet shows
     * each value in the other's view.
     */
    public VideoPlayerBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageButton backButton,
            @NonNull TextView timeText,
            @NonNull ImageButton nextButton,
            @NonNull View overlayView,
            @NonNull FrameLayout controlsFrame,
            @NonNull TextView durationText,
            @NonNull TextView positionText,
            @NonNull View dividerView,
            @NonNull LinearLayout leftRow,
            @NonNull LinearLayout rightRow,
            @NonNull PlayerView playerView,
            @NonNull LinearLayout bottomRow
    ) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.timeText = timeText;
        this.nextButton = nextButton;
        this.overlayView = overlayView;
        // personBlur is read from the field just assigned, so both final names refer to one view.
        this.personBlur = this.overlayView;
        this.controlsFrame = controlsFrame;
        this.durationText = durationText;
        this.positionText = positionText;
        this.dividerView = dividerView;
        this.leftRow = leftRow;
        this.rightRow = rightRow;
        this.playerView = playerView;
        this.bottomRow = bottomRow;
    }

    /**
     * Returns the stored FrameLayout root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller receives a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater size the root with LayoutParams of the parent's type,
        // while false defers attaching; addView below attaches only on request.
        View root = inflater.inflate(R.layout.fragment_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPlayerBinding bind(@NonNull View rootView) {
        // Each id lines up with the constructor parameter at the same position, from back_button
        // down to bottom_row; the cast requires the root to be a FrameLayout.
        return new VideoPlayerBinding((FrameLayout) rootView,
                Views.require(rootView, R.id.back_button),
                Views.require(rootView, R.id.time_text),
                Views.require(rootView, R.id.next_button),
                Views.require(rootView, R.id.person_blur),
                Views.require(rootView, R.id.controls_frame),
                Views.require(rootView, R.id.duration_text),
                Views.require(rootView, R.id.position_text),
                Views.require(rootView, R.id.divider_view),
                Views.require(rootView, R.id.left_row),
                Views.require(rootView, R.id.right_row),
                Views.require(rootView, R.id.player_view),
                Views.require(rootView, R.id.bottom_row));
    }
}
