/*
 * One listener class serves seven click actions across the permissions, login, registration,
 * person chat, coins, profile edit and search screens. onClick switches on kind and casts target
 * to the class that action expects, so each constructor call must pair a kind with a matching
 * target. Several actions hand work on to other listeners and coroutines built around the same
 * target.
 */
package app.ui.actions;

import app.ui.handlers.ClickDispatcher;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentKt;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.solterex.cam.R;
import com.solterex.cam.core.presentation.dialog.PermissionsDialog;
import com.solterex.cam.features.auth.presentation.login.LoginFragment;
import com.solterex.cam.features.auth.presentation.reg.RegFragment;
import com.solterex.cam.features.chat.domain.models.MessageView;
import com.solterex.cam.features.chat.presentation.person_chat.PersonChatFragment;
import com.solterex.cam.features.coins.presentation.coins_dialog.CoinsPurchaseDialog;
import com.solterex.cam.features.coins.presentation.coins_dialog.CoinsViewModel;
import com.solterex.cam.features.profile.presentation.profile.ProfileEditFragment;
import com.solterex.cam.features.search.presentation.dialog.BlockUserDialog;
import com.solterex.cam.features.search.presentation.search.SearchFragment;

import common.UiState;
import app.coins.dialog.CoinsAnimationEndListener;
import app.coins.dialog.CountDownCoroutine;
import app.coins.dialog.CountdownLabelUpdater;
import app.coins.dialog.ResetSpecialOfferAction;
import app.main.MainViewModel;
import app.profile.edit.DismissClickListener;
import app.ui.binding.ChatComposerBinding;
import app.ui.binding.ConstraintPairBinding;
import app.ui.handlers.DialogClickDispatcher;
import app.ui.listeners.PersonActionListener;
import chat.person.ui.PersonChatScrollAction;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.Calendar;
import java.util.Objects;

// Click listener shared by several screens; kind selects which action runs on the target.
public final class ViewClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; 0 to 6 select the named cases, and any other value falls to the search
     * action.
     */
    public final int kind;
    /**
     * Cast at click time, so a target that does not match kind throws ClassCastException only when
     * the view is clicked.
     */
    public final Object target;

    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PermissionsDialog permissionsDialog = (PermissionsDialog) target;
                Intrinsics.checkNotNullParameter(permissionsDialog, "this$0");
                // Asks for camera and audio recording together through the dialog's
                // activity-result launcher.
                permissionsDialog.permissionLauncher.launch(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"});
                return;
            }
            case 1: {
                LoginFragment loginFragment = (LoginFragment) target;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                FragmentKt.findNavController(loginFragment).popBackStack();
                return;
            }
            case 2: {
                RegFragment regFragment = (RegFragment) target;
                Intrinsics.checkNotNullParameter(regFragment, "this$0");
                // The Loading state is set before register() starts, so the UI shows loading
                // before registration runs.
                regFragment.getViewModel().uiState.setValue(UiState.Loading.INSTANCE);
                regFragment.register();
                return;
            }
            case 3: {
                PersonChatFragment fragment = (PersonChatFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ChatComposerBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // Disabling the mic image prevents a second send from it while this one is being
                // handled.
                binding.micImage.setEnabled(false);
                ChatComposerBinding binding1 = fragment.binding;
                Intrinsics.checkNotNull(binding1);
                String text = binding1.messageInput.getText().toString();
                // The message is stamped with the current wall-clock time in milliseconds.
                long timeInMillis = Calendar.getInstance().getTimeInMillis();
                MessageView messageView = new MessageView(text, timeInMillis);
                // The text is sent to the buddy id taken from the chat in this fragment's
                // navigation arguments.
                fragment.getChatViewModel().sendMessage(fragment.getArgs().getChat().getChatBuddy().getId(), messageView.text, 2);
                ChatComposerBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                // The input is cleared only after its text has been read into messageView.
                binding2.messageInput.setText("");
                MainViewModel mainViewModel = fragment.mainViewModel;
                if (mainViewModel == null) {
                    // mainViewModel must be set before any send; otherwise this throws the
                    // uninitialized property error.
                    Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    throw null;
                }
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The scroll action gets the sent message and is passed along with the
                // interstitial request.
                mainViewModel.showInterstitial(context, new PersonChatScrollAction(fragment, messageView));
                return;
            }
            case 4: {
                CoinsPurchaseDialog coinsDialog = (CoinsPurchaseDialog) target;
                Intrinsics.checkNotNullParameter(coinsDialog, "this$0");
                // A missing "special" entry defaults to purchaseLimit, so the first click without
                // a stored count goes straight to the special offer.
                int count = coinsDialog.getPreferences().getInt("special", coinsDialog.purchaseLimit);
                Log.d("CoinsSpecial", "Count : " + count);
                // Example: with purchaseLimit 3 and a stored count of 1, the count becomes 2 and
                // the dialog closes; once the stored value equals 3, the offer below is shown
                // instead.
                if (count != coinsDialog.purchaseLimit) {
                    SharedPreferences.Editor editor = coinsDialog.getPreferences().edit();
                    count++;
                    editor.putInt("special", count).apply();
                    Dialog dialog = coinsDialog.getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                }
                // The stored count reached the limit: replace the purchase dialog with the special offer.
                Dialog dialog = coinsDialog.getDialog();
                if (dialog != null) {
                    // hide() only makes the dialog invisible and keeps it alive, unlike the
                    // dismiss() used above.
                    dialog.hide();
                }
                View rootView = coinsDialog.getLayoutInflater().inflate(R.layout.dialog_special_offer, null, false);
                int id = R.id.animatedContainer;
                // Before each lookup, id is set to the view it checks, so the exception at the end
                // names the first missing view.
                ConstraintLayout secondaryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.animatedContainer);
                if (secondaryLayout != null) {
                    id = R.id.arrowRight;
                    ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrowRight);
                    if (iconView != null) {
                        id = R.id.coinOfferDesc;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.coinOfferDesc);
                        if (titleView != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                            id = R.id.imageCoin;
                            // imageCoin, imageCoinBg, layExpandedLayout and textView are only
                            // checked for presence and are not kept in the binding.
                            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.imageCoin)) != null) {
                                id = R.id.imageCoinBg;
                                if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.imageCoinBg)) != null) {
                                    id = R.id.imageView2;
                                    ImageView dismissView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView2);
                                    if (dismissView != null) {
                                        id = R.id.layExpandedLayout;
                                        if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layExpandedLayout)) != null) {
                                            id = R.id.textView;
                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.textView)) != null) {
                                                // Keeps only the root, animated container, arrow,
                                                // offer text and dismiss image that the listeners
                                                // below use.
                                                ConstraintPairBinding binding = new ConstraintPairBinding(rootLayout, secondaryLayout, iconView, titleView, dismissView);
                                                Animation animation = AnimationUtils.loadAnimation(coinsDialog.requireContext(), R.anim.scale_in_long);
                                                secondaryLayout.startAnimation(animation);
                                                // The listener is attached after startAnimation; it
                                                // receives the binding and the animation it listens
                                                // to.
                                                animation.setAnimationListener(new CoinsAnimationEndListener(coinsDialog, binding, animation));
                                                dismissView.startAnimation(AnimationUtils.loadAnimation(coinsDialog.requireContext(), R.anim.rotation_image));
                                                // Tapping the animated container routes to
                                                // ClickDispatcher action 7 on the coins dialog.
                                                secondaryLayout.setOnClickListener(new ClickDispatcher(coinsDialog, 7));
                                                Context context1 = coinsDialog.requireContext();
                                                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context1, 0);
                                                builder.setView(rootLayout);
                                                AlertDialog alertDialog = builder.create();
                                                Window window = alertDialog.getWindow();
                                                if (window != null) {
                                                    // A fully transparent background lets the offer
                                                    // layout's own shape show instead of the default
                                                    // dialog frame.
                                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                                }
                                                alertDialog.show();
                                                CoinsViewModel viewModel = coinsDialog.getViewModel();
                                                ResetSpecialOfferAction resetAction = new ResetSpecialOfferAction(coinsDialog, alertDialog);
                                                CountdownLabelUpdater countdownUpdater = new CountdownLabelUpdater(binding);
                                                // Throws NullPointerException right away if the
                                                // dialog has no view model, before the coroutine is
                                                // started.
                                                Objects.requireNonNull(viewModel);
                                                Ref.IntRef counter = new Ref.IntRef();
                                                // Starting value of the shared counter that
                                                // CountDownCoroutine counts down and
                                                // CountdownLabelUpdater shows.
                                                counter.element = 15;
                                                // The countdown runs on the IO dispatcher in the
                                                // view model's scope, so it follows the view model's
                                                // lifetime rather than the alert dialog's;
                                                // resetAction receives the alert dialog.
                                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CountDownCoroutine(viewModel, counter, countdownUpdater, resetAction, null));
                                                // The arrow icon gets PersonActionListener action 4
                                                // with the alert dialog.
                                                iconView.setOnClickListener(new PersonActionListener(coinsDialog, alertDialog, 4));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any required view is missing; the message gives the resource name
                // of the last id tried.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
            case 5: {
                ProfileEditFragment profileFragment = (ProfileEditFragment) target;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // getContext() may be null if the fragment is detached; the builder is given
                // whatever it returns.
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(profileFragment.getContext());
                builder.setTitle(R.string.confirm_action);
                builder.setMessage(R.string.profile_edit_confirment);
                // Saving runs only after confirmation, through DialogClickDispatcher action 2 on
                // the fragment.
                builder.setPositiveButton(R.string.save_profile, new DialogClickDispatcher(profileFragment, 2));
                builder.setNegativeButton(R.string.cancel_profile, DismissClickListener.INSTANCE);
                builder.show();
                return;
            }
            case 6: {
                // Here the target is the dialog that owns the clicked view, and clicking closes
                // it.
                AppCompatDialog dialog = (AlertDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            default: {
                // Any kind not matched above ends up here, so target must be a SearchFragment.
                SearchFragment searchFragment = (SearchFragment) target;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                searchFragment.startSearch();
                return;
            }
        }
    }
}
