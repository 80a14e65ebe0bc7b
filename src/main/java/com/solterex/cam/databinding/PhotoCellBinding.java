/*
 * Holds typed references to the views of one photo_cell layout. inflate builds the layout and
 * passes its root to bind. bind looks up the three required children by id and throws at once if
 * any is missing, so every binding it returns has all three views.
 */
package com.solterex.cam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solterex.cam.R;

/**
 * Binding of one wink-idea cell (layout photo_cell): the selection frame, its icon and title.
 */
public final class PhotoCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout selectionLayout;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView textView;

  public PhotoCellBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout selectionLayout,
      @NonNull ImageView iconImageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.selectionLayout = selectionLayout;
    this.iconImageView = iconImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind needs that root. The root is added to the parent by hand afterwards only when asked.
    View root = inflater.inflate(R.layout.photo_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCellBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a failed lookup it names the first missing
    // view in the error message.
    int id = R.id.selection_layout;
    LinearLayout selectionLayout = ViewBindings.findChildViewById(rootView, id);
    if (selectionLayout != null) {
      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView != null) {
        id = R.id.text_view;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
          // The root is cast to FrameLayout, so the layout's root element must be one.
          return new PhotoCellBinding((FrameLayout) rootView, selectionLayout, iconImageView,
              textView);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
