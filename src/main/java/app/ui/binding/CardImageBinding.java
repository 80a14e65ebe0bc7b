/*
 * Binds a card layout whose root is a MaterialCardView holding one required ImageView; bind casts
 * the root, looks the image up by id and throws a NullPointerException that names the id when the
 * image is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class CardImageBinding implements ViewBinding {
  /** The same view as imageView, under the name the code reads. */
  @NonNull
  public final ImageView itemFriendPhoto;

  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final ImageView imageView;

  public CardImageBinding(@NonNull MaterialCardView rootCard, @NonNull ImageView imageView) {
    this.rootCard = rootCard;
    this.imageView = imageView;
    // Both fields point at one ImageView, so a change made through either name shows on the same
    // view.
    this.itemFriendPhoto = this.imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootCard;
  }

  @NonNull
  public static CardImageBinding bind(@NonNull View rootView) {
    MaterialCardView rootCard = (MaterialCardView) rootView;

    int id = 2131362434;
    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView == null) {
      // getResourceName turns the numeric id into its full resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CardImageBinding(rootCard, imageView);
  }
}
