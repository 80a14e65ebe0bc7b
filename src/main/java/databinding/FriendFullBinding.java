/*
 * Holds direct references to the views of the friend screen layout, so callers need no repeated
 * lookups. Inflating builds the view tree from R.layout.friend_full and hands its root to bind.
 * Bind looks up every required child by id, wraps the four detail rows in DetailBinding and passes
 * everything to the constructor. A view missing from the layout stops binding with a
 * NullPointerException naming its id, so a built binding never has a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.solterex.cam.R;

/**
 * Binding of the friend screen (layout friend_full): the media area (video, photo, strip), the
 * profile texts, the four detail rows and the action rows.
 */
public final class FriendFullBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the tree, which getRoot returns; bind only accepts a root of this
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final PlayerView friendMediaVideo;

  @NonNull
  public final ImageView friendMediaPhoto;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final RecyclerView mediaList;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView friendFullProfileName;

  @NonNull
  public final TextView friendFullProfileAge;

  @NonNull
  public final TextView friendFullProfileCity;

  @NonNull
  public final View statusIndicator;

  @NonNull
  public final TextView friendFullSummary;

  /**
   * Each DetailBinding wraps the LinearLayout found under its row id (friend_height and so on).
   * All four rows share the subtitle_text id, and they are kept apart because each one is looked
   * up only inside its own row.
   */
  @NonNull
  public final DetailBinding friendHeight;

  @NonNull
  public final DetailBinding friendWeight;

  @NonNull
  public final DetailBinding friendEducation;

  @NonNull
  public final DetailBinding friendSport;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final LinearLayout blockLayout;

  @NonNull
  public final LinearLayout dismissLayout;

  /**
   * Only stores the views; a caller that builds the binding directly skips the presence checks
   * that bind makes.
   */
  public FriendFullBinding(@NonNull ScrollView rootView, @NonNull FrameLayout mediaContainer,
      @NonNull PlayerView friendMediaVideo, @NonNull ImageView friendMediaPhoto,
      @NonNull ImageButton backButton, @NonNull ImageButton moreButton,
      @NonNull RecyclerView mediaList, @NonNull ImageView favoriteIcon,
      @NonNull TextView friendFullProfileName, @NonNull TextView friendFullProfileAge,
      @NonNull TextView friendFullProfileCity, @NonNull View statusIndicator,
      @NonNull TextView friendFullSummary, @NonNull DetailBinding friendHeight,
      @NonNull DetailBinding friendWeight, @NonNull DetailBinding friendEducation,
      @NonNull DetailBinding friendSport, @NonNull LinearLayout messageLayout,
      @NonNull LinearLayout blockLayout, @NonNull LinearLayout dismissLayout) {
    this.rootView = rootView;
    this.mediaContainer = mediaContainer;
    this.friendMediaVideo = friendMediaVideo;
    this.friendMediaPhoto = friendMediaPhoto;
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.mediaList = mediaList;
    this.favoriteIcon = favoriteIcon;
    this.friendFullProfileName = friendFullProfileName;
    this.friendFullProfileAge = friendFullProfileAge;
    this.friendFullProfileCity = friendFullProfileCity;
    this.statusIndicator = statusIndicator;
    this.friendFullSummary = friendFullSummary;
    this.friendHeight = friendHeight;
    this.friendWeight = friendWeight;
    this.friendEducation = friendEducation;
    this.friendSport = friendSport;
    this.messageLayout = messageLayout;
    this.blockLayout = blockLayout;
    this.dismissLayout = dismissLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds a tree with no parent, neither for layout parameters nor for attaching; the caller adds
   * getRoot() where it belongs.
   */
  @NonNull
  public static FriendFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static FriendFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, and bind
    // needs that root as the ScrollView; parent, if given, still supplies the layout parameters.
    View root = inflater.inflate(R.layout.friend_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an already inflated friend_full tree; a rootView that is not a ScrollView fails the cast
   * with ClassCastException.
   */
  @NonNull
  public static FriendFullBinding bind(@NonNull View rootView) {
    // Lookups run in argument order, so the first missing id ends the whole bind.
    return new FriendFullBinding((ScrollView) rootView,
        find(rootView, R.id.media_container),
        find(rootView, R.id.friend_media_video),
        find(rootView, R.id.friend_media_photo),
        find(rootView, R.id.back_button),
        find(rootView, R.id.more_button),
        find(rootView, R.id.media_list),
        find(rootView, R.id.favorite_icon),
        find(rootView, R.id.friend_full_profile_name),
        find(rootView, R.id.friend_full_profile_age),
        find(rootView, R.id.friend_full_profile_city),
        find(rootView, R.id.status_indicator),
        find(rootView, R.id.friend_full_summary),
        DetailBinding.bind(find(rootView, R.id.friend_height)),
        DetailBinding.bind(find(rootView, R.id.friend_weight)),
        DetailBinding.bind(find(rootView, R.id.friend_education)),
        DetailBinding.bind(find(rootView, R.id.friend_sport)),
        find(rootView, R.id.message_layout),
        find(rootView, R.id.block_layout),
        find(rootView, R.id.dismiss_layout));
  }

  /**
   * Package-private lookup shared with DetailBinding. T is inferred from the receiving parameter,
   * so a view of another type under that id fails with ClassCastException where the result is
   * passed.
   */
  @NonNull
  static <T extends View> T find(@NonNull View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName gives the full package:type/entry name, so the message points at the exact
      // id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }

  /**
   * One detail row (layout friend_full_detail): the row itself and its text.
   */
  public static final class DetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView subtitleText;

    public DetailBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitleText) {
      this.rootView = rootView;
      this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    /**
     * rootView must be the row's LinearLayout, and its subtitle_text is searched only beneath it.
     */
    @NonNull
    public static DetailBinding bind(@NonNull View rootView) {
      return new DetailBinding((LinearLayout) rootView, find(rootView, R.id.subtitle_text));
    }
  }
}
