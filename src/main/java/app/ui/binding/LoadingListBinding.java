/*
 * Binds a dialog whose ConstraintLayout root holds a ProgressBar, a RecyclerView for the items and
 * an empty-state text; inflate builds it from findViewById lookups on the detached root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.solterex.cam.R;
import android.view.LayoutInflater;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LoadingListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView emptyText;

  public LoadingListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView itemList,
      @NonNull TextView emptyText) {
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.itemList = itemList;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates the my-gifts dialog layout with no parent.
   */
  @NonNull
  public static LoadingListBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached for the caller to place.
    View root = inflater.inflate(R.layout.dialog_my_gifts, null, false);
    // Each lookup is cast to its widget type, so a view of another type under one of these ids
    // throws ClassCastException before the binding exists.
    return new LoadingListBinding((ConstraintLayout) root,
        (ProgressBar) root.findViewById(R.id.my_gifts_progress),
        (RecyclerView) root.findViewById(R.id.my_gifts_list),
        (TextView) root.findViewById(R.id.my_gifts_empty));
  }
}
