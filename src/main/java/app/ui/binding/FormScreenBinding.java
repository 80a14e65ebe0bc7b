/*
 * Holds the registration screen's views: a ConstraintLayout root with submit and back buttons,
 * icon and avatar images, a title, three dividers, two gender check options under a Layer, an
 * input field and an included loading binding. It is built only by its constructor from views the
 * caller already has, and getRoot returns the root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FormScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final CheckedTextView checkOptionOne;

  @NonNull
  public final CheckedTextView checkOptionTwo;

  @NonNull
  public final Layer optionLayer;

  @NonNull
  public final IncludedRowBinding headerInclude;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Takes every view already resolved and only stores them, so the caller must supply views from
   * the one inflated layout.
   */
  public FormScreenBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton submitButton, @NonNull ImageView iconImage,
      @NonNull ImageButton backButton, @NonNull View dividerTop,
      @NonNull TextView titleText, @NonNull View dividerBottom,
      @NonNull CheckedTextView checkOptionOne, @NonNull CheckedTextView checkOptionTwo,
      @NonNull Layer optionLayer, @NonNull IncludedRowBinding headerInclude,
      @NonNull View dividerMiddle, @NonNull EditText inputField,
      @NonNull ImageView avatarImage) {
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.iconImage = iconImage;
    this.backButton = backButton;
    this.dividerTop = dividerTop;
    this.titleText = titleText;
    this.dividerBottom = dividerBottom;
    this.checkOptionOne = checkOptionOne;
    this.checkOptionTwo = checkOptionTwo;
    this.optionLayer = optionLayer;
    this.headerInclude = headerInclude;
    this.dividerMiddle = dividerMiddle;
    this.inputField = inputField;
    this.avatarImage = avatarImage;
    // The three alias fields are final, so they are set here; each refers to the same object as
    // its counterpart, e.g. regLoading and headerInclude are one IncludedRowBinding, so state set
    // through either name is shared.
    this.regLoading = headerInclude;
    this.regGenderFemale = checkOptionOne;
    this.regGenderMale = checkOptionTwo;
  }

  /** The loading overlay and the two gender checks under the registration screen's names. */
  @NonNull
  public final IncludedRowBinding regLoading;
  @NonNull
  public final CheckedTextView regGenderFemale;
  @NonNull
  public final CheckedTextView regGenderMale;

  @Override
  @NonNull
  public View getRoot() {
    // The root returned is the ConstraintLayout passed first to the constructor.
    return rootLayout;
  }
}
