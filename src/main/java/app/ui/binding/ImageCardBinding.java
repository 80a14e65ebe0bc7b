package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Card with a left and a right image. The MaterialCardView is the root here, not a
 * ConstraintLayout.
 */
public final class ImageCardBinding implements ViewBinding {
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
    this.rightImage = rightImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootCard;
  }
}
