/*
 * Holds a ConstraintLayout root and two Buttons, stored by the constructor from views the caller
 * already has; getRoot returns the root so the caller can place the whole layout on screen.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  public TwoButtonBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button firstButton,
      @NonNull Button secondButton) {
    this.rootLayout = rootLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
