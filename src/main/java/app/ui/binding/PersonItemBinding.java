/*
 * Holds typed references to the views of one persons-grid card. inflate builds the card from the
 * person_item layout and hands the root to bind. bind looks up each child by id through
 * Views.require and passes them all to the constructor. The root itself becomes rootLayout, and
 * getRoot returns it. A missing child makes bind throw before any binding object exists, so a
 * built binding always has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solterex.cam.R;

/**
 * Binding of one card of the persons grid (layout person_item).
 */
public final class PersonItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final LinearLayout personArea;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final View statusIndicator;

  @NonNull
  public final ImageButton actionButton;

  public PersonItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView photoImage,
      @NonNull TextView badgeText, @NonNull LinearLayout personArea, @NonNull TextView nameText,
      @NonNull TextView ageText, @NonNull TextView cityText, @NonNull View statusIndicator,
      @NonNull ImageButton actionButton) {
    this.rootLayout = rootLayout;
    this.photoImage = photoImage;
    this.badgeText = badgeText;
    this.personArea = personArea;
    this.nameText = nameText;
    this.ageText = ageText;
    this.cityText = cityText;
    this.statusIndicator = statusIndicator;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false, so the parent only supplies layout params. It is
    // added just below only when attachToParent is true, so it becomes a child at most once.
    View root = inflater.inflate(R.layout.person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonItemBinding bind(@NonNull View rootView) {
    // The root is cast to ConstraintLayout, so a root of another class throws ClassCastException.
    // Each child lookup throws NullPointerException naming the missing id, and the lookups run in
    // argument order, so the first missing one is the one reported.
    return new PersonItemBinding((ConstraintLayout) rootView,
        Views.require(rootView, R.id.photo_image),
        Views.require(rootView, R.id.badge_text),
        Views.require(rootView, R.id.person_area),
        Views.require(rootView, R.id.name_text),
        Views.require(rootView, R.id.age_text),
        Views.require(rootView, R.id.city_text),
        Views.require(rootView, R.id.status_indicator),
        Views.require(rootView, R.id.action_button));
  }
}
