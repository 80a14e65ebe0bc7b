/*
 * Wraps an empty-state layout's ConstraintLayout root, built through the constructor from views
 * the caller already holds; getRoot hands back that root for placing on screen.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public EmptyStateBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button actionButton) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
