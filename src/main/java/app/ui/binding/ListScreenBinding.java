package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * List screen with header and footer texts, one FrameLayout container and a RecyclerView. It has
 * one container where ListWithHeaderBinding has two.
 */
public final class ListScreenBinding implements ViewBinding {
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

  /**
   * Group visibility overrides the visibility of the views it references whenever the layout
   * updates.
   */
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
    this.itemList = itemList;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
