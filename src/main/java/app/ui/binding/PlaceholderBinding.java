package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Placeholder layout that keeps only its ConstraintLayout root as a field. Any child view must be
 * found through getRoot.
 */
public final class PlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public PlaceholderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton actionButton, @NonNull MaterialCardView messageCard,
      @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
