package app.ui.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Filter panel inside a ScrollView, with a search input, apply and reset buttons, and two
 * CheckedTextView options.
 */
public final class FilterPanelBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootScroll;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialButton applyButton;

  /**
   * divider and separator are typed only as View, so only View methods such as setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CheckedTextView optionOneCheck;

  @NonNull
  public final CheckedTextView optionTwoCheck;

  /**
   * Layer is a ConstraintLayout helper that applies rotation, scale and translation to the views
   * it references as one group.
   */
  @NonNull
  public final Layer optionGroupLayer;

  /**
   * headerInclude is a nested binding. Its views are reached through it, not through fields here.
   */
  @NonNull
  public final IncludedRowBinding headerInclude;

  @NonNull
  public final View separator;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final MaterialButton resetButton;

  public FilterPanelBinding(@NonNull ScrollView rootScroll, @NonNull ImageView iconImage,
      @NonNull ImageButton closeButton, @NonNull MaterialButton applyButton,
      @NonNull View divider, @NonNull CheckedTextView optionOneCheck,
      @NonNull CheckedTextView optionTwoCheck, @NonNull Layer optionGroupLayer,
      @NonNull IncludedRowBinding headerInclude, @NonNull View separator,
      @NonNull EditText searchInput, @NonNull MaterialButton resetButton) {
    this.rootScroll = rootScroll;
    this.iconImage = iconImage;
    this.closeButton = closeButton;
    this.applyButton = applyButton;
    this.divider = divider;
    this.optionOneCheck = optionOneCheck;
    this.optionTwoCheck = optionTwoCheck;
    this.optionGroupLayer = optionGroupLayer;
    this.headerInclude = headerInclude;
    this.separator = separator;
    this.searchInput = searchInput;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootScroll;
  }
}
