/*
 * Finds a view by id under a root, or fails at once with a message naming the resource.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

/**
 * Lookup shared by the hand-written bind methods: a missing child fails at once with its
 * resource name, as generated bindings do.
 */
final class Views {
  private Views() {
  }

  @NonNull
  static <T extends View> T require(@NonNull View rootView, int id) {
    // The result type T comes from the caller's expected type and is not checked here.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName turns the numeric id into its readable resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
