/*
 * Binds the gifts bottom sheet layout: a ConstraintLayout root with back and action buttons, top
 * and bottom FrameLayout containers, a divider, an overlay Group, a RecyclerView and a title.
 * inflate inflates it detached and passes the root to bind, which can also bind a root inflated
 * elsewhere; bind fetches the eight children with Views.require in the constructor's order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solterex.cam.R;

public final class ListWithHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button backButton;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Group groupView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  public ListWithHeaderBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button backButton,
      @NonNull MaterialButton actionButton, @NonNull FrameLayout topContainer,
      @NonNull FrameLayout bottomContainer, @NonNull View dividerView,
      @NonNull Group groupView, @NonNull RecyclerView itemList, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.actionButton = actionButton;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.dividerView = dividerView;
    this.groupView = groupView;
    this.itemList = itemList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ListWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and without attaching, so the caller places the returned root, and
    // any root layout params from the XML are dropped.
    return bind(inflater.inflate(R.layout.dialog_gifts_bottom_sheet, null, false));
  }

  @NonNull
  public static ListWithHeaderBinding bind(@NonNull View rootView) {
    // Arguments follow the constructor's order; the two FrameLayout lookups share a type, so
    // swapping them compiles but puts the top and bottom containers in the wrong fields. The root
    // must be a ConstraintLayout or the cast throws.
    return new ListWithHeaderBinding((ConstraintLayout) rootView,
        Views.require(rootView, R.id.gifts_sheet_back_button),
        Views.require(rootView, R.id.gifts_sheet_action_button),
        Views.require(rootView, R.id.gifts_sheet_top_container),
        Views.require(rootView, R.id.gifts_sheet_bottom_container),
        Views.require(rootView, R.id.gifts_sheet_divider),
        Views.require(rootView, R.id.gifts_sheet_overlay_group),
        Views.require(rootView, R.id.gifts_sheet_list),
        Views.require(rootView, R.id.gifts_sheet_title));
  }
}
