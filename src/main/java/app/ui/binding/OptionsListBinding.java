package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Besides plain views, this keeps nested bindings: five CardImageBinding instances and one
 * IncludedRowBinding, each exposing its own part of the tree.
 */
public final class OptionsListBinding implements ViewBinding {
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
    this.secondOptionCard = secondOptionCard;
    this.thirdOptionCard = thirdOptionCard;
    this.fourthOptionCard = fourthOptionCard;
    this.fifthOptionCard = fifthOptionCard;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.itemList = itemList;
    this.footerLayout = footerLayout;
    this.headerInclude = headerInclude;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootScroll;
  }
}
