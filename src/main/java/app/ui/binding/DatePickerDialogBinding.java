/*
 * Holds a date picker dialog's ConstraintLayout root and its DatePicker; it is built only through
 * the constructor from views the caller already holds, and getRoot returns the root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DatePickerDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DatePicker datePicker;

  public DatePickerDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button cancelButton,
      @NonNull Button doneButton, @NonNull DatePicker datePicker) {
    this.rootLayout = rootLayout;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
