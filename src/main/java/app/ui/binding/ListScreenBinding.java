/*
 * Binds the gifts-stories dialog layout: a ConstraintLayout root with header and footer texts, an
 * action button, a FrameLayout container, a divider, a Group and a RecyclerView. The inflate
 * overloads feed bind, which casts the root and fetches the seven children with Views.require in
 * constructor order. The Group is also exposed as groupStoriesOverlay, the same object under a
 * second name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.solterex.cam.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ListScreenBinding implements ViewBinding {
  /** The same view as groupView, under the name the code reads. */
  @NonNull
  public final Group groupStoriesOverlay;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Group groupView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView footerText;

  public ListScreenBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView headerText,
      @NonNull MaterialButton actionButton, @NonNull FrameLayout containerLayout,
      @NonNull View dividerView, @NonNull Group groupView,
      @NonNull RecyclerView itemList, @NonNull TextView footerText) {
    this.rootLayout = rootLayout;
    this.headerText = headerText;
    this.actionButton = actionButton;
    this.containerLayout = containerLayout;
    this.dividerView = dividerView;
    this.groupView = groupView;
    // Set after groupView so the alias takes the same Group; a ConstraintLayout Group controls the
    // visibility of the views it references, so both names act on the same set.
    this.groupStoriesOverlay = this.groupView;
    this.itemList = itemList;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; parent, if present, only shapes
    // its layout params until the root is added below.
    View root = inflater.inflate(R.layout.dialog_gifts_stories, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    return new ListScreenBinding((ConstraintLayout) rootView,
        Views.require(rootView, R.id.header_text),
        Views.require(rootView, R.id.action_button),
        Views.require(rootView, R.id.container_layout),
        Views.require(rootView, R.id.divider_view),
        Views.require(rootView, R.id.group_stories_overlay),
        Views.require(rootView, R.id.item_list),
        Views.require(rootView, R.id.footer_text));
  }
}
