/*
 * Binds a row layout, a ConstraintLayout root with an icon ImageView and title and subtitle
 * TextViews. inflate inflates the layout detached, then checks each child in turn with
 * ViewBindings.findChildViewById and throws a NullPointerException naming the first id it cannot
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ItemRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is given by its numeric resource id; the null parent means the caller attaches
    // the returned root.
    View root = inflater.inflate(2131558507, null, false);

    // id and missingId are shared by the three checks; id is reset before each lookup so the
    // message names the view that failed.
    int id;
    String missingId;
    id = 2131362460;
    ImageView iconImage = ViewBindings.findChildViewById(root, id);
    if (iconImage == null) {
      missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = 2131363363;
    TextView titleText = ViewBindings.findChildViewById(root, id);
    if (titleText == null) {
      missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = 2131363364;
    TextView subtitleText = ViewBindings.findChildViewById(root, id);
    if (subtitleText == null) {
      missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only after all three lookups pass; the root must be a ConstraintLayout or the cast
    // throws.
    return new ItemRowBinding((ConstraintLayout) root, iconImage, titleText, subtitleText);
  }
}
