/*
 * Binds the friend media item layout, a MaterialCardView root with two ImageViews for the full
 * picture and the video indicator. Both inflate overloads end in bind, which casts the root and
 * fetches the two images with Views.require.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import com.solterex.cam.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ImageCardBinding implements ViewBinding {
  /** The same view as leftImage, under the name the code reads. */
  @NonNull
  public final ImageView itemFriendFullPicture;

  /** The same view as rightImage, under the name the code reads. */
  @NonNull
  public final ImageView itemFreindVideoIndicator;

  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  public ImageCardBinding(@NonNull MaterialCardView rootCard, @NonNull ImageView leftImage,
      @NonNull ImageView rightImage) {
    this.rootCard = rootCard;
    this.leftImage = leftImage;
    // Each alias is set right after its source field, so it refers to the same ImageView and
    // reading either name gives one view.
    this.itemFriendFullPicture = this.leftImage;
    this.rightImage = rightImage;
    this.itemFreindVideoIndicator = this.rightImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootCard;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the card itself is returned; parent only supplies layout params,
    // and attaching is done below.
    View root = inflater.inflate(R.layout.item_friend_media, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    return new ImageCardBinding((MaterialCardView) rootView,
        Views.require(rootView, R.id.item_friend_full_picture),
        Views.require(rootView, R.id.item_freind_video_indicator));
  }
}
