package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.solterex.cam.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Besides plain views, this keeps nested bindings: five CardImageBinding instances and one
 * IncludedRowBinding, each exposing its own part of the tree.
 */
public final class OptionsListBinding implements ViewBinding {
  /** The same view as contentLayout, under the name the code reads. */
  @NonNull
  public final ConstraintLayout personsListBox;

  /** The same view as footerLayout, under the name the code reads. */
  @NonNull
  public final RelativeLayout friendsBox;

  /** The same view as firstOptionCard, under the name the code reads. */
  @NonNull
  public final CardImageBinding friendOne;

  /** The same view as secondOptionCard, under the name the code reads. */
  @NonNull
  public final CardImageBinding friendTwo;

  /** The same view as thirdOptionCard, under the name the code reads. */
  @NonNull
  public final CardImageBinding friendThree;

  /** The same view as fourthOptionCard, under the name the code reads. */
  @NonNull
  public final CardImageBinding friendFour;

  /** The same view as fifthOptionCard, under the name the code reads. */
  @NonNull
  public final CardImageBinding friendFive;

  @NonNull
  public final ScrollView rootScroll;

  /**
   * Each card binding's getRoot is its MaterialCardView. Reach the image through that card
   * binding's imageView field, not through this class.
   */
  @NonNull
  public final CardImageBinding firstOptionCard;

  @NonNull
  public final CardImageBinding secondOptionCard;

  @NonNull
  public final CardImageBinding thirdOptionCard;

  @NonNull
  public final CardImageBinding fourthOptionCard;

  @NonNull
  public final CardImageBinding fifthOptionCard;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final IncludedRowBinding headerInclude;

  public OptionsListBinding(@NonNull ScrollView rootScroll,
      @NonNull CardImageBinding firstOptionCard,
      @NonNull CardImageBinding secondOptionCard,
      @NonNull CardImageBinding thirdOptionCard,
      @NonNull CardImageBinding fourthOptionCard,
      @NonNull CardImageBinding fifthOptionCard, @NonNull ConstraintLayout contentLayout,
      @NonNull MaterialButton actionButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull RecyclerView itemList,
      @NonNull RelativeLayout footerLayout, @NonNull IncludedRowBinding headerInclude) {
    this.rootScroll = rootScroll;
    this.firstOptionCard = firstOptionCard;
    this.friendOne = this.firstOptionCard;
    this.secondOptionCard = secondOptionCard;
    this.friendTwo = this.secondOptionCard;
    this.thirdOptionCard = thirdOptionCard;
    this.friendThree = this.thirdOptionCard;
    this.fourthOptionCard = fourthOptionCard;
    this.friendFour = this.fourthOptionCard;
    this.fifthOptionCard = fifthOptionCard;
    this.friendFive = this.fifthOptionCard;
    this.contentLayout = contentLayout;
    this.personsListBox = this.contentLayout;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.itemList = itemList;
    this.footerLayout = footerLayout;
    this.friendsBox = this.footerLayout;
    this.headerInclude = headerInclude;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootScroll;
  }

  /** The loading indicator of the persons list; set by bind. */
  public ViewBinding personsLoading;

  @NonNull
  public static OptionsListBinding bind(@NonNull View rootView) {
    View loading = Views.require(rootView, R.id.persons_loading);
    OptionsListBinding binding = new OptionsListBinding((ScrollView) rootView,
        CardImageBinding.bind(Views.require(rootView, R.id.friend_one)),
        CardImageBinding.bind(Views.require(rootView, R.id.friend_two)),
        CardImageBinding.bind(Views.require(rootView, R.id.friend_three)),
        CardImageBinding.bind(Views.require(rootView, R.id.friend_four)),
        CardImageBinding.bind(Views.require(rootView, R.id.friend_five)),
        Views.require(rootView, R.id.persons_list_box),
        Views.require(rootView, R.id.action_button),
        Views.require(rootView, R.id.title_text),
        Views.require(rootView, R.id.subtitle_text),
        Views.require(rootView, R.id.item_list),
        Views.require(rootView, R.id.friends_box),
        new IncludedRowBinding(Views.require(rootView, R.id.header_include),
            Views.require(rootView, R.id.header_divider)));
    binding.personsLoading = () -> loading;
    return binding;
  }
}
