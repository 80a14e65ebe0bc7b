/*
 * Holds a message layout's ConstraintLayout root, an action Button and a message TextView, built
 * only through the constructor from views the caller already has; getRoot returns the root for
 * placing on screen.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView messageText;

  public SimpleMessageBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button actionButton, @NonNull TextView messageText) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
