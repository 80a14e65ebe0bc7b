package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckedTextView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;

/**
 * Range filter inside a ScrollView, with three CheckedTextView options, a dropdown input and a
 * Material RangeSlider.
 */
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

  /**
   * RangeSlider can hold several thumbs. Read its values as a list, not as a single value.
   */
  @NonNull
  public final RangeSlider priceSlider;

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
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootScroll;
  }
}
