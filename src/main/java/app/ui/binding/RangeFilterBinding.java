/*
 * Binds the filter dialog layout: a ScrollView root with two dividers, three gender check options,
 * an apply button, a region dropdown and a range slider. inflate resolves the eight children with
 * findViewById on the detached root and hands them to the constructor, which also stores the
 * slider, the checks and the dropdown again under filter-dialog names. Each alias is the same
 * object as its source, so reading either name reaches one view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckedTextView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;
import com.solterex.cam.R;

public final class RangeFilterBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootScroll;

  @NonNull
  public final View topDivider;

  @NonNull
  public final CheckedTextView firstCheck;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final CheckedTextView secondCheck;

  @NonNull
  public final CheckedTextView thirdCheck;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final AutoCompleteTextView dropdownInput;

  @NonNull
  public final RangeSlider priceSlider;

  /** The age slider under the filter dialog's names (the same view as priceSlider). */
  @NonNull
  public final RangeSlider ageSlider;

  /**
   * A third name for the same slider as priceSlider and ageSlider.
   */
  @NonNull
  public final RangeSlider rsDialogFilter;

  /** The gender options under the filter dialog's names (first, second and third check). */
  @NonNull
  public final CheckedTextView femaleOption;

  @NonNull
  public final CheckedTextView maleOption;

  @NonNull
  public final CheckedTextView anyOption;

  /** The region field under the filter dialog's names (the same view as dropdownInput). */
  @NonNull
  public final AutoCompleteTextView regionInput;

  /**
   * A third name for dropdownInput, the same AutoCompleteTextView as regionInput.
   */
  @NonNull
  public final AutoCompleteTextView etDialogFilter;

  public RangeFilterBinding(@NonNull ScrollView rootScroll, @NonNull View topDivider,
      @NonNull CheckedTextView firstCheck, @NonNull View middleDivider,
      @NonNull CheckedTextView secondCheck, @NonNull CheckedTextView thirdCheck,
      @NonNull MaterialButton applyButton, @NonNull AutoCompleteTextView dropdownInput,
      @NonNull RangeSlider priceSlider) {
    this.rootScroll = rootScroll;
    this.topDivider = topDivider;
    this.firstCheck = firstCheck;
    this.middleDivider = middleDivider;
    this.secondCheck = secondCheck;
    this.thirdCheck = thirdCheck;
    this.applyButton = applyButton;
    this.dropdownInput = dropdownInput;
    this.priceSlider = priceSlider;
    // Both slider aliases take priceSlider, so listeners or values set through ageSlider or
    // rsDialogFilter act on the one RangeSlider.
    this.ageSlider = priceSlider;
    this.rsDialogFilter = priceSlider;
    // The gender aliases follow constructor order: firstCheck is femaleOption, secondCheck is
    // maleOption and thirdCheck is anyOption.
    this.femaleOption = firstCheck;
    this.maleOption = secondCheck;
    this.anyOption = thirdCheck;
    this.regionInput = dropdownInput;
    this.etDialogFilter = dropdownInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootScroll;
  }

  /**
   * Inflates the filter dialog layout with no parent.
   */
  @NonNull
  public static RangeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_filter, null, false);
    // Arguments follow the constructor's order, which interleaves the dividers with the checks:
    // filter_female goes to firstCheck and filter_male to secondCheck. The two dividers are passed
    // without a cast and bind as plain Views.
    return new RangeFilterBinding((ScrollView) root,
        root.findViewById(R.id.filter_top_divider),
        (CheckedTextView) root.findViewById(R.id.filter_female),
        root.findViewById(R.id.filter_middle_divider),
        (CheckedTextView) root.findViewById(R.id.filter_male),
        (CheckedTextView) root.findViewById(R.id.filter_any),
        (MaterialButton) root.findViewById(R.id.filter_apply),
        (AutoCompleteTextView) root.findViewById(R.id.et_dialog_filter),
        (RangeSlider) root.findViewById(R.id.rs_dialog_filter));
  }
}
