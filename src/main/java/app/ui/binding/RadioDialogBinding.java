/*
 * Holds a dialog's ConstraintLayout root with two buttons and a RadioButton; inflate maps
 * block_confirm to firstButton, block_cancel to secondButton and block_report to radioOption.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solterex.cam.R;

public final class RadioDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final RadioButton radioOption;

  public RadioDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull RadioButton radioOption) {
    this.rootLayout = rootLayout;
    // Each final field is set once from its own parameter, so the order of these assignments has
    // no effect.
    this.secondButton = secondButton;
    this.firstButton = firstButton;
    this.radioOption = radioOption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates the block dialog layout with no parent.
   */
  @NonNull
  public static RadioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_block, null, false);
    // The argument order decides which button is which: the confirm button becomes firstButton and
    // the cancel button secondButton, so swapping these two lines swaps their roles without any
    // error.
    return new RadioDialogBinding((ConstraintLayout) root,
        (Button) root.findViewById(R.id.block_confirm),
        (Button) root.findViewById(R.id.block_cancel),
        (RadioButton) root.findViewById(R.id.block_report));
  }
}
