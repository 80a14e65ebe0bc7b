/*
 * Holds the search screen's views for the fragment. inflate builds the layout and passes it to
 * bind. bind looks up every view under the MotionLayout root and hands the views to the
 * constructor in parameter order, and the constructor only stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solterex.cam.R;

/**
 * Search screen: a MotionLayout root (its states are the search states) with the camera preview, the searching
 * animation, the matched user's card, the status texts and the screen's buttons.
 */
public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Also returned by getRoot, so the fragment's view and the motion container are the same object.
   */
  @NonNull
  public final MotionLayout searchMotion;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LottieAnimationView animSearch;

  /**
   * Typed as a plain View, so no widget-specific methods are available through it without a cast.
   */
  @NonNull
  public final View cardOverlay;

  @NonNull
  public final Button statusButton;

  @NonNull
  public final ImageView imageUserBuse;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final ImageView userAvatarInCard;

  @NonNull
  public final TextView userInfoText;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView infoSearchOops;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final PreviewView cameraSearch;

  /**
   * Public, so a binding can also be built from views found elsewhere; it stores the arguments as
   * given.
   */
  public FragmentSearchBinding(@NonNull MotionLayout searchMotion, @NonNull TextView titleText,
      @NonNull TextView statusText, @NonNull LottieAnimationView animSearch, @NonNull View cardOverlay,
      @NonNull Button statusButton, @NonNull ImageView imageUserBuse, @NonNull TextView userNameText,
      @NonNull ImageView userAvatarInCard, @NonNull TextView userInfoText, @NonNull TextView countryText,
      @NonNull TextView infoSearchOops, @NonNull ImageButton actionButton, @NonNull ImageButton closeButton,
      @NonNull ImageButton backButton, @NonNull Button skipButton, @NonNull PreviewView cameraSearch) {
    this.searchMotion = searchMotion;
    this.titleText = titleText;
    this.statusText = statusText;
    this.animSearch = animSearch;
    this.cardOverlay = cardOverlay;
    this.statusButton = statusButton;
    this.imageUserBuse = imageUserBuse;
    this.userNameText = userNameText;
    this.userAvatarInCard = userAvatarInCard;
    this.userInfoText = userInfoText;
    this.countryText = countryText;
    this.infoSearchOops = infoSearchOops;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.backButton = backButton;
    this.skipButton = skipButton;
    this.cameraSearch = cameraSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return searchMotion;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root, which bind casts
    // to MotionLayout.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View root) {
    // Each view is found with findViewById and cast to its field's class, so a view of another
    // class makes bind throw ClassCastException. A root that is not a MotionLayout fails on the
    // first cast. cardOverlay needs no cast because its field is a View.
    return new FragmentSearchBinding((MotionLayout) root,
        (TextView) root.findViewById(R.id.title_text),
        (TextView) root.findViewById(R.id.status_text),
        (LottieAnimationView) root.findViewById(R.id.anim_search),
        root.findViewById(R.id.card_overlay),
        (Button) root.findViewById(R.id.status_button),
        (ImageView) root.findViewById(R.id.image_user_buse),
        (TextView) root.findViewById(R.id.user_name_text),
        (ImageView) root.findViewById(R.id.user_avatar_in_card),
        (TextView) root.findViewById(R.id.user_info_text),
        (TextView) root.findViewById(R.id.country_text),
        (TextView) root.findViewById(R.id.info_search_oops),
        (ImageButton) root.findViewById(R.id.action_button),
        (ImageButton) root.findViewById(R.id.close_button),
        (ImageButton) root.findViewById(R.id.back_button),
        (Button) root.findViewById(R.id.skip_button),
        (PreviewView) root.findViewById(R.id.camera_search));
  }
}
