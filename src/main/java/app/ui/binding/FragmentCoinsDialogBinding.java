/*
 * Holds the coins dialog's views, found once when the binding is built. Unlike the other bindings
 * here, only inflate creates an instance. The private constructor does the lookups itself through
 * required, which throws for any missing id, so every field is set after a successful inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solterex.cam.R;

/**
 * Coins purchase dialog: balance, close button, three packs (coins and gift labels), four
 * purchase options, and the three price holders whose first child shows a store price.
 */
public final class FragmentCoinsDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View closeButton;

  @NonNull
  public final TextView coinsBalance;

  @NonNull
  public final TextView firstPackCoins;

  @NonNull
  public final TextView secondPackCoins;

  @NonNull
  public final TextView thirdPackCoins;

  @NonNull
  public final TextView firstPackGift;

  @NonNull
  public final TextView secondPackGift;

  @NonNull
  public final TextView thirdPackGift;

  @NonNull
  public final View purchaseOptionOne;

  @NonNull
  public final View purchaseOptionTwo;

  @NonNull
  public final View purchaseOptionThree;

  @NonNull
  public final View purchaseOptionFour;

  @NonNull
  public final ViewGroup option0Layout;

  @NonNull
  public final ViewGroup option3Layout;

  @NonNull
  public final ViewGroup option4Layout;

  /**
   * There is no bind(View), so a view that is already inflated cannot be wrapped. Each field's
   * class comes from the type that required infers for it.
   */
  private FragmentCoinsDialogBinding(@NonNull View root) {
    this.rootLayout = (ConstraintLayout) root;
    this.closeButton = required(root, R.id.coins_close_button);
    this.coinsBalance = required(root, R.id.coins_balance);
    this.firstPackCoins = required(root, R.id.coins_first_pack_coins);
    this.secondPackCoins = required(root, R.id.coins_second_pack_coins);
    this.thirdPackCoins = required(root, R.id.coins_third_pack_coins);
    this.firstPackGift = required(root, R.id.coins_first_pack_gift);
    this.secondPackGift = required(root, R.id.coins_second_pack_gift);
    this.thirdPackGift = required(root, R.id.coins_third_pack_gift);
    this.purchaseOptionOne = required(root, R.id.coins_option_one);
    this.purchaseOptionTwo = required(root, R.id.coins_option_two);
    this.purchaseOptionThree = required(root, R.id.coins_option_three);
    this.purchaseOptionFour = required(root, R.id.coins_option_four);
    // Typed as ViewGroup, so the first child that shows the store price can be reached with
    // getChildAt.
    this.option0Layout = required(root, R.id.coins_option0_layout);
    this.option3Layout = required(root, R.id.coins_option3_layout);
    this.option4Layout = required(root, R.id.coins_option4_layout);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates the dialog layout with no parent.
   */
  @NonNull
  public static FragmentCoinsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes are not applied, and nothing is
    // attached.
    return new FragmentCoinsDialogBinding(inflater.inflate(R.layout.fragment_coins_dialog, null, false));
  }

  /**
   * T is taken from the assignment target, so the cast is unchecked here. A view of the wrong
   * class fails with ClassCastException in the constructor.
   */
  @SuppressWarnings("unchecked")
  private static <T extends View> T required(View root, int id) {
    View view = root.findViewById(id);
    if (view == null) {
      // The message names the resource, such as the entry for coins_balance, rather than the raw
      // int id.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return (T) view;
  }
}
