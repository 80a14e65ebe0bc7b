/*
 * Binds the confirm dialog layout, a ConstraintLayout root with positive and negative buttons and
 * a message text; inflate is the only factory and builds the binding straight from findViewById
 * lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solterex.cam.R;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final TextView messageText;

  public ConfirmDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button positiveButton, @NonNull Button negativeButton,
      @NonNull TextView messageText) {
    this.rootLayout = rootLayout;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates the confirm dialog layout with no parent.
   */
  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller places the returned root, and root-level
    // layout params from the XML are dropped.
    View root = inflater.inflate(R.layout.dialog_confirm, null, false);
    // The casts check each view's type at run time, so a view of another widget type under one of
    // these ids throws ClassCastException.
    return new ConfirmDialogBinding((ConstraintLayout) root,
        (Button) root.findViewById(R.id.confirm_positive),
        (Button) root.findViewById(R.id.confirm_negative),
        (TextView) root.findViewById(R.id.confirm_message));
  }
}
