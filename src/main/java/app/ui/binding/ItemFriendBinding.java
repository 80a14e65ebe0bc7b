/*
 * Holds the views of one friends list row so they can be filled without repeated lookups. bind
 * requires each direct view of the row and wraps the four detail rows in DetailRowBinding. Each
 * DetailRowBinding finds its value text inside its own row.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterex.cam.R;

/**
 * Binding of one row of the friends list (layout item_friend). The four detail rows are nested
 * bindings, each a row layout with its value text.
 */
public final class ItemFriendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView friendPhoto;

  @NonNull
  public final TextView friendName;

  /**
   * A plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View friendStatus;

  @NonNull
  public final TextView friendCity;

  @NonNull
  public final TextView friendSummary;

  /**
   * The four detail fields share one nested binding type; which row is which comes only from the
   * include id used in bind.
   */
  @NonNull
  public final DetailRowBinding itemFriendHeight;

  @NonNull
  public final DetailRowBinding itemFriendWeight;

  @NonNull
  public final DetailRowBinding itemFriendEducation;

  @NonNull
  public final DetailRowBinding itemFriendSport;

  public ItemFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView friendPhoto,
      @NonNull TextView friendName, @NonNull View friendStatus, @NonNull TextView friendCity,
      @NonNull TextView friendSummary, @NonNull DetailRowBinding itemFriendHeight,
      @NonNull DetailRowBinding itemFriendWeight, @NonNull DetailRowBinding itemFriendEducation,
      @NonNull DetailRowBinding itemFriendSport) {
    this.rootView = rootView;
    this.friendPhoto = friendPhoto;
    this.friendName = friendName;
    this.friendStatus = friendStatus;
    this.friendCity = friendCity;
    this.friendSummary = friendSummary;
    this.itemFriendHeight = itemFriendHeight;
    this.itemFriendWeight = itemFriendWeight;
    this.itemFriendEducation = itemFriendEducation;
    this.itemFriendSport = itemFriendSport;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the parent's type produce the root's layout
    // params, while the row itself is what comes back for bind.
    View root = inflater.inflate(R.layout.item_friend, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendBinding bind(@NonNull View rootView) {
    // Each detail row is found by its include id first and bound from there. That way the
    // value_text id, repeated in all four rows, resolves to that row's own text. Searching for
    // value_text from the item root would return only the first match.
    return new ItemFriendBinding((LinearLayout) rootView,
        Views.require(rootView, R.id.friend_photo),
        Views.require(rootView, R.id.friend_name),
        Views.require(rootView, R.id.friend_status),
        Views.require(rootView, R.id.friend_city),
        Views.require(rootView, R.id.friend_summary),
        DetailRowBinding.bind(Views.require(rootView, R.id.item_friend_height)),
        DetailRowBinding.bind(Views.require(rootView, R.id.item_friend_weight)),
        DetailRowBinding.bind(Views.require(rootView, R.id.item_friend_education)),
        DetailRowBinding.bind(Views.require(rootView, R.id.item_friend_sport)));
  }

  /**
   * One detail row (layout item_friend_detail): the row itself and its value text.
   */
  public static final class DetailRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView valueText;

    public DetailRowBinding(@NonNull LinearLayout rootView, @NonNull TextView valueText) {
      this.rootView = rootView;
      this.valueText = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }

    /**
     * The row's root must be a LinearLayout that holds a value_text view; otherwise the cast or
     * Views.require fails.
     */
    @NonNull
    public static DetailRowBinding bind(@NonNull View rootView) {
      return new DetailRowBinding((LinearLayout) rootView,
          Views.require(rootView, R.id.value_text));
    }
  }
}
