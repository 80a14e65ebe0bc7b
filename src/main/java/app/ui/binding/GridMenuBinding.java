/*
 * Binds the settings screen layout: a ConstraintLayout root with an action button, a close button,
 * six row layouts, a coins text held in titleText, six dividers and a privacy-settings row.
 * inflate resolves each view in turn with ViewBindings.findChildViewById and throws as soon as one
 * is absent, using missing to build the exception. Sixteen views go through the constructor; the
 * privacy row is set on the finished object afterwards, since the constructor has no parameter for
 * it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solterex.cam.R;

public final class GridMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout rowOneLayout;

  @NonNull
  public final LinearLayout rowTwoLayout;

  @NonNull
  public final LinearLayout rowThreeLayout;

  @NonNull
  public final LinearLayout rowFourLayout;

  @NonNull
  public final LinearLayout rowFiveLayout;

  @NonNull
  public final LinearLayout rowSixLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerFive;

  @NonNull
  public final View dividerSix;

  public GridMenuBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button actionButton,
      @NonNull ImageButton closeButton, @NonNull LinearLayout rowOneLayout,
      @NonNull LinearLayout rowTwoLayout, @NonNull LinearLayout rowThreeLayout,
      @NonNull LinearLayout rowFourLayout, @NonNull LinearLayout rowFiveLayout,
      @NonNull LinearLayout rowSixLayout, @NonNull TextView titleText, @NonNull View dividerOne,
      @NonNull View dividerTwo, @NonNull View dividerThree, @NonNull View dividerFour,
      @NonNull View dividerFive, @NonNull View dividerSix) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.rowOneLayout = rowOneLayout;
    this.rowTwoLayout = rowTwoLayout;
    this.rowThreeLayout = rowThreeLayout;
    this.rowFourLayout = rowFourLayout;
    this.rowFiveLayout = rowFiveLayout;
    this.rowSixLayout = rowSixLayout;
    this.titleText = titleText;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.dividerSix = dividerSix;
  }

  /** The privacy options row (shown when consent requires it); not part of the constructor. */
  public LinearLayout llPrivacySettings;

  /** Inflates the settings screen (fragment_settings). */
  @NonNull
  public static GridMenuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent; parent
    // still supplies the root's layout params.
    View rootView = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Attaches only when asked and a parent exists; with a null parent the flag has no effect and
    // the root stays detached.
    if (attachToParent && parent != null) {
      parent.addView(rootView);
    }
    // id is reassigned before each lookup, so missing always receives the id that failed.
    int id;
    id = R.id.settings_action_button;
    Button actionButton = ViewBindings.findChildViewById(rootView, id);
    if (actionButton == null) {
      throw missing(rootView, id);
    }
    id = R.id.settings_close_button;
    ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
    if (closeButton == null) {
      throw missing(rootView, id);
    }
    id = R.id.settings_row_one;
    LinearLayout rowOneLayout = ViewBindings.findChildViewById(rootView, id);
    if (rowOneLayout == null) {
      throw missing(rootView, id);
    }
    id = R.id.settings_row_two;
    LinearLayout rowTwoLayout = ViewBindings.findChildViewById(rootView, id);
    if (rowTwoLayout == null) {
      throw missing(rootView, id);
    }
    id = R.id.settings_row_three;
    LinearLayout rowThreeLayout = ViewBindings.findChildViewById(rootView, id);
    if (rowThreeLayout == null) {
      throw missing(rootView, id);
    }
    id = R.id.settings_row_four;
    LinearLayout rowFourLayout = ViewBindings.findChildViewById(rootView, id);
    if (rowFourLayout == null) {
      throw missing(rootView, id);
    }
    id = R.id.settings_row_five;
    LinearLayout rowFiveLayout = ViewBindings.findChildViewById(rootView, id);
    if (rowFiveLayout == null) {
      throw missing(rootView, id);
    }
    id = R.id.settings_row_six;
    LinearLayout rowSixLayout = ViewBindings.findChildViewById(rootView, id);
    if (rowSixLayout == null) {
      throw missing(rootView, id);
    }
    // The coins text view is stored in the titleText field.
    id = R.id.settings_coins_text;
    TextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      throw missing(rootView, id);
    }
    id = R.id.settings_divider_one;
    View dividerOne = ViewBindings.findChildViewById(rootView, id);
    if (dividerOne == null) {
      throw missing(rootView, id);
    }
    id = R.id.settings_divider_two;
    View dividerTwo = ViewBindings.findChildViewById(rootView, id);
    if (dividerTwo == null) {
      throw missing(rootView, id);
    }
    id = R.id.settings_divider_three;
    View dividerThree = ViewBindings.findChildViewById(rootView, id);
    if (dividerThree == null) {
      throw missing(rootView, id);
    }
    id = R.id.settings_divider_four;
    View dividerFour = ViewBindings.findChildViewById(rootView, id);
    if (dividerFour == null) {
      throw missing(rootView, id);
    }
    id = R.id.settings_divider_five;
    View dividerFive = ViewBindings.findChildViewById(rootView, id);
    if (dividerFive == null) {
      throw missing(rootView, id);
    }
    id = R.id.settings_divider_six;
    View dividerSix = ViewBindings.findChildViewById(rootView, id);
    if (dividerSix == null) {
      throw missing(rootView, id);
    }
    // The privacy row is required like the others: if it is absent, inflate throws before any
    // binding exists.
    id = R.id.ll_privacy_settings;
    LinearLayout llPrivacySettings = ViewBindings.findChildViewById(rootView, id);
    if (llPrivacySettings == null) {
      throw missing(rootView, id);
    }
    // Arguments must follow the constructor's order; the six row and six divider parameters share
    // types, so a swap compiles but binds the wrong views.
    GridMenuBinding binding = new GridMenuBinding((ConstraintLayout) rootView, actionButton, closeButton, rowOneLayout, rowTwoLayout, rowThreeLayout, rowFourLayout, rowFiveLayout, rowSixLayout, titleText, dividerOne, dividerTwo, dividerThree, dividerFour, dividerFive, dividerSix);
    // Set after construction because the constructor does not take it; every binding returned by
    // inflate has it non-null.
    binding.llPrivacySettings = llPrivacySettings;
    return binding;
  }

  /**
   * Returns rather than throws, so each caller writes throw missing(...) and the compiler sees
   * that the branch ends there.
   */
  private static NullPointerException missing(View rootView, int id) {
    // getResourceName gives the id's full name in package:type/entry form for the message, and
    // throws Resources.NotFoundException for an id with no resource.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
