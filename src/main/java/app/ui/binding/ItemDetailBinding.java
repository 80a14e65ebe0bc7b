/*
 * Binds a dialog layout whose ConstraintLayout root holds an action MaterialButton, an image, and
 * title and subtitle texts; inflate builds it from one findViewById lookup per child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.solterex.cam.R;
import android.view.LayoutInflater;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ItemDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Stores the given views as they are and performs no lookups, so a caller can build a binding
   * from views it already has.
   */
  public ItemDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton actionButton, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates the received-gift dialog layout with no parent.
   */
  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_gift_receive, null, false);
    // Lookups start at root and search its descendants; each result is cast to the constructor's
    // parameter type, so a different widget under an id throws ClassCastException.
    return new ItemDetailBinding((ConstraintLayout) root,
        (MaterialButton) root.findViewById(R.id.gift_receive_action),
        (ImageView) root.findViewById(R.id.gift_receive_image),
        (TextView) root.findViewById(R.id.gift_receive_title),
        (TextView) root.findViewById(R.id.gift_receive_subtitle));
  }
}
