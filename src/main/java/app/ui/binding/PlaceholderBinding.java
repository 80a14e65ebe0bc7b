/*
 * Binds one SKU row layout with a ConstraintLayout root; inflate looks up the action button, the
 * card and three texts and passes them with the root to the constructor, and getRoot returns that
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solterex.cam.R;

public final class PlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public PlaceholderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton actionButton, @NonNull MaterialCardView messageCard,
      @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates one SKU row (coins pack list).
   */
  @NonNull
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row itself; parent only supplies layout params
    // until the row is added below.
    View root = inflater.inflate(R.layout.item_sku, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // The casts fail with ClassCastException if an id names a view of another type.
    return new PlaceholderBinding((ConstraintLayout) root,
        (MaterialButton) root.findViewById(R.id.sku_action),
        (MaterialCardView) root.findViewById(R.id.sku_card),
        (TextView) root.findViewById(R.id.sku_first_text),
        (TextView) root.findViewById(R.id.sku_second_text),
        (TextView) root.findViewById(R.id.sku_third_text));
  }
}
