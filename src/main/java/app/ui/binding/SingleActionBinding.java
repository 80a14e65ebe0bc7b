/*
 * Binds the free coins dialog layout: a ConstraintLayout root and one accept MaterialButton, which
 * inflate finds with findViewById on the detached root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solterex.cam.R;

public final class SingleActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton actionButton;

  public SingleActionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton actionButton) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates the free coins dialog layout with no parent.
   */
  @NonNull
  public static SingleActionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root.
    View root = inflater.inflate(R.layout.dialog_free_coins, null, false);
    // The cast requires free_coins_accept to be a MaterialButton, or it throws ClassCastException;
    // for the same reason the root must be a ConstraintLayout.
    return new SingleActionBinding((ConstraintLayout) root,
        (MaterialButton) root.findViewById(R.id.free_coins_accept));
  }
}
