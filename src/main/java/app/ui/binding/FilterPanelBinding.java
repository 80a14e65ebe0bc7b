/*
 * Binds the profile edit screen layout: a ScrollView root holding an avatar image, close, apply
 * and reset buttons, two dividers, two gender check options grouped by a Layer, a nickname field
 * and a loading view wrapped in IncludedRowBinding. inflate looks up the children in a fixed order
 * and builds the binding only when all eleven are found; the first absent id ends the chain and is
 * reported in a NullPointerException. The constructor also stores five of the views a second time
 * under profile-screen field names, so both names reach the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solterex.cam.R;

import com.google.android.material.button.MaterialButton;

public final class FilterPanelBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootScroll;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final View divider;

  @NonNull
  public final CheckedTextView optionOneCheck;

  @NonNull
  public final CheckedTextView optionTwoCheck;

  @NonNull
  public final Layer optionGroupLayer;

  @NonNull
  public final IncludedRowBinding headerInclude;

  @NonNull
  public final View separator;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final MaterialButton resetButton;

  public FilterPanelBinding(@NonNull ScrollView rootScroll, @NonNull ImageView iconImage,
      @NonNull ImageButton closeButton, @NonNull MaterialButton applyButton,
      @NonNull View divider, @NonNull CheckedTextView optionOneCheck,
      @NonNull CheckedTextView optionTwoCheck, @NonNull Layer optionGroupLayer,
      @NonNull IncludedRowBinding headerInclude, @NonNull View separator,
      @NonNull EditText searchInput, @NonNull MaterialButton resetButton) {
    this.rootScroll = rootScroll;
    this.iconImage = iconImage;
    this.closeButton = closeButton;
    this.applyButton = applyButton;
    this.divider = divider;
    this.optionOneCheck = optionOneCheck;
    this.optionTwoCheck = optionTwoCheck;
    this.optionGroupLayer = optionGroupLayer;
    this.headerInclude = headerInclude;
    this.separator = separator;
    this.searchInput = searchInput;
    this.resetButton = resetButton;
    // These five aliases are final, so they must be set in the constructor; each shares the object
    // of the field beside it, e.g. profileGenderFemale and optionOneCheck are one CheckedTextView.
    this.profileAvatarImage = iconImage;
    this.profileLoading = headerInclude;
    this.profileGenderFemale = optionOneCheck;
    this.profileGenderMale = optionTwoCheck;
    this.profileNicknameTextedit = searchInput;
  }

  /** The profile edit screen's names for the avatar, loading overlay, gender options and nickname field. */
  @NonNull
  public final ImageView profileAvatarImage;

  @NonNull
  public final IncludedRowBinding profileLoading;

  @NonNull
  public final CheckedTextView profileGenderFemale;

  @NonNull
  public final CheckedTextView profileGenderMale;

  @NonNull
  public final EditText profileNicknameTextedit;

  /** Inflates the profile edit screen (fragment_profile_edit) without a parent. */
  @NonNull
  public static FilterPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and no attaching, so the caller adds the returned root itself.
    View rootView = inflater.inflate(R.layout.fragment_profile_edit, null, false);
    // id always holds the id of the view being looked up, so when a lookup fails the throw below
    // reports exactly that id.
    int id = R.id.profile_avatar_image;
    ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
    if (iconImage != null) {
      id = R.id.profile_close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton != null) {
        id = R.id.profile_apply_button;
        MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
        if (applyButton != null) {
          id = R.id.profile_divider;
          View divider = ViewBindings.findChildViewById(rootView, id);
          if (divider != null) {
            id = R.id.profile_gender_female;
            CheckedTextView optionOneCheck = ViewBindings.findChildViewById(rootView, id);
            if (optionOneCheck != null) {
              id = R.id.profile_gender_male;
              CheckedTextView optionTwoCheck = ViewBindings.findChildViewById(rootView, id);
              if (optionTwoCheck != null) {
                id = R.id.profile_option_layer;
                Layer optionGroupLayer = ViewBindings.findChildViewById(rootView, id);
                if (optionGroupLayer != null) {
                  id = R.id.profile_loading;
                  View loading = ViewBindings.findChildViewById(rootView, id);
                  if (loading != null) {
                    // The loading view is handed to IncludedRowBinding.bind, which binds its
                    // contents, before the lookups go on.
                    IncludedRowBinding headerInclude = IncludedRowBinding.bind(loading);
                    id = R.id.profile_separator;
                    View separator = ViewBindings.findChildViewById(rootView, id);
                    if (separator != null) {
                      id = R.id.profile_nickname_textedit;
                      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
                      if (searchInput != null) {
                        id = R.id.profile_reset_button;
                        MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
                        if (resetButton != null) {
                          // Reached only when every lookup succeeded; the cast requires the layout
                          // root to be a ScrollView, or it throws ClassCastException.
                          return new FilterPanelBinding((ScrollView) rootView, iconImage, closeButton,
                              applyButton, divider, optionOneCheck, optionTwoCheck, optionGroupLayer,
                              headerInclude, separator, searchInput, resetButton);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Every failed check falls through the nested ifs to here with id still set to the lookup that
    // failed; e.g. a missing profile_divider leaves id at R.id.profile_divider, and the message
    // ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  @NonNull
  public View getRoot() {
    // The ScrollView returned is the same object inflate cast from the inflated root.
    return rootScroll;
  }
}
