/*
 * Routes one View click to one of fourteen behaviours chosen by the case index given at
 * construction: cases 0 to 12, plus a default. Each case casts the stored target to the type that
 * case expects, so a mismatched target throws ClassCastException on click. Several cases read
 * properties such as binding, mainViewModel or vibrator that throw
 * UninitializedPropertyAccessException when still null, so the owning fragment must have set them
 * before the click arrives. Slow work is not run on the click thread but handed to coroutines in
 * view-model or lifecycle scopes. Case 10 builds a dialog and gives one of its buttons a new
 * ClickDispatcher with index 11.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import login.LoginCoroutine;
import login.RegistrationCoroutine;
import app.billing.PurchasesManager;
import app.ui.binding.InputFormBinding;
import app.ui.binding.SingleActionBinding;
import app.ui.binding.TripleButtonBinding;

import blockuser.BlockUserCoroutine;

import app.coins.dialog.EnableButtonOnError;
import app.coins.dialog.FreeCoinsGiftAction;
import app.coins.dialog.ReplenishCoinsContinuation;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.inmobi.media.p6_2;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.solterex.cam.core.data.models.Profile;
import com.solterex.cam.core.data.models.User;
import com.solterex.cam.core.presentation.settings.SettingsFragment;
import com.solterex.cam.core.websocket.WsService;
import com.solterex.cam.core.websocket.models.ActionCall;
import com.solterex.cam.features.auth.presentation.login.LoginFragment;
import com.solterex.cam.features.auth.presentation.login.LoginViewModel;
import com.solterex.cam.features.call.presentation.alt.AltCallFragment;
import com.solterex.cam.features.call.presentation.chat.CallFragment;
import com.solterex.cam.features.call.presentation.inc.IncCallReceiver;
import com.solterex.cam.features.call.presentation.inc.IncFragment;
import com.solterex.cam.features.chat.presentation.person_chat.PersonChatFragment;
import com.solterex.cam.features.coins.presentation.coins_dialog.CoinsPurchaseDialog;
import com.solterex.cam.features.coins.presentation.coins_dialog.CoinsViewModel;
import com.solterex.cam.features.coins.presentation.coins_dialog.FreeCoinsDialog;
import com.solterex.cam.features.gifts.presentation.user_gifts.GiftReceiveDialog;
import com.solterex.cam.features.profile.presentation.profile.ProfileEditFragment;
import com.solterex.cam.features.search.presentation.dialog.BlockUserDialog;
import com.solterex.cam.features.search.presentation.search.SearchFragment;

import java.lang.ref.Reference;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.ui.listeners.PersonActionListener;
import app.main.MainViewModel;
import navigation.ActionGlobalGiftsStoriesDialog;
import navigation.ActionGlobalGiftsStoriesDialog3;
import profile.ProfileDialogListener;
import app.registration.RegistrationForm;
import app.search2.ConnectToUserCoroutine;
import app.search2.SearchState;
import common.UiState;
import util.ActivityUtils;
import websocket.SocketManager;

/**
 * Click listener that forwards a click to one of several handlers,
 * selected by a case index.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Picks the branch in onClick and is final, so one instance always runs the same branch; any
     * value outside 0 to 12, such as 13 or -1, falls to the default search-screen branch.
     */
    public final int caseIndex;
    /**
     * Untyped receiver for the chosen branch; its runtime class must match the index, for example
     * SettingsFragment for 1, AlertDialog for 11 and SearchFragment for the default.
     */
    public final Object target;

    public ClickDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // The target is read once into a local, and each case casts that same reference.
        Object receiver = this.target;
        switch (caseIndex) {
            case 0:
                p6_2.a((p6_2) receiver, v);
                break;
            case 1:
                // checkNotNullParameter throws a NullPointerException naming "this$0" if the
                // target is null; otherwise a fixed web address is opened with an ACTION_VIEW
                // intent from the settings fragment.
                Intrinsics.checkNotNullParameter((SettingsFragment) receiver, "this$0");
                ((SettingsFragment) receiver).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/PrivacyPolicy.html")));
                break;
            case 2: {
                // Submit handler for the login screen: it hides the keyboard, then either logs in
                // or registers, depending on the fragment's arguments.
                LoginFragment loginFragment = (LoginFragment) receiver;
                FragmentActivity activity = loginFragment.getActivity();
                // getActivity returns null when the fragment is not attached; the keyboard step is
                // then skipped while the submit still goes on.
                if (activity != null) {
                    ActivityUtils.hideKeyboard(activity);
                }
                // Login path: the text is sent without a blank check, and String.valueOf turns a
                // null Editable into the four-letter text "null".
                if (loginFragment.getArgs().isLogin()) {
                    LoginViewModel loginViewModel = loginFragment.getViewModel();
                    InputFormBinding loginBinding = loginFragment.binding;
                    if (loginBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String login = String.valueOf(loginBinding.loginInput.getText());
                    InputFormBinding passwordBinding = loginFragment.binding;
                    if (passwordBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String password = String.valueOf(passwordBinding.passwordInput.getText());
                    // Launched in the view model's scope, so the login coroutine is tied to the
                    // view model's lifetime rather than the fragment view's.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel),
                            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new LoginCoroutine(loginViewModel, login, password, null));
                } else {
                    // Registration path: the form is filled and registration started only after
                    // both fields pass the blank check below.
                    InputFormBinding loginBinding = loginFragment.binding;
                    if (loginBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Editable loginText = loginBinding.loginInput.getText();
                    // Registration goes on only when both fields are filled in
                    boolean filled = false;
                    // isBlank treats whitespace-only text as empty. For example, a login of "  "
                    // leaves filled false, so the click does nothing.
                    if (loginText != null && !StringsKt.isBlank(loginText)) {
                        InputFormBinding passwordBinding = loginFragment.binding;
                        if (passwordBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable passwordText = passwordBinding.passwordInput.getText();
                        filled = passwordText != null && !StringsKt.isBlank(passwordText);
                    }
                    if (filled) {
                        MainViewModel mainViewModel = loginFragment.mainViewModel;
                        if (mainViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                            throw null;
                        }
                        // The form comes from MainViewModel, and the same object is later handed
                        // to the registration coroutine, so the fields written here are what it
                        // receives.
                        RegistrationForm form = mainViewModel.registrationForm;
                        InputFormBinding formBinding = loginFragment.binding;
                        if (formBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        form.setLogin(String.valueOf(formBinding.loginInput.getText()));
                        InputFormBinding formBinding1 = loginFragment.binding;
                        if (formBinding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        form.password = String.valueOf(formBinding1.passwordInput.getText());
                        LoginViewModel loginViewModel = loginFragment.getViewModel();
                        MainViewModel mainViewModel1 = loginFragment.mainViewModel;
                        if (mainViewModel1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                            throw null;
                        }
                        // This launch comes after both form fields are written, so the coroutine
                        // starts with the values just entered.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel),
                                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new RegistrationCoroutine(loginViewModel, mainViewModel1.registrationForm, null));
                    }
                }
                break;
            }
            case 3:
                // Sets "nextUser" to true on the previous back-stack entry's SavedStateHandle,
                // then navigates back, so the screen underneath can read the flag when it returns
                // to the top.
                AltCallFragment altCallFragment = (AltCallFragment) receiver;
                Intrinsics.checkNotNullParameter(altCallFragment, "this$0");
                NavBackStackEntry pbse = FragmentKt.findNavController(altCallFragment).getPreviousBackStackEntry();
                // With no previous entry there is no handle; the flag is skipped, but navigateBack
                // still runs.
                SavedStateHandle sdh = pbse != null ? pbse.getSavedStateHandle() : null;
                if (sdh != null) {
                    sdh.set("nextUser", true);
                }
                altCallFragment.navigateBack();
                break;
            case 4:
                // Same steps as case 3, for the other call screen: set "nextUser" on the previous
                // entry, then go back.
                CallFragment callFragment = (CallFragment) receiver;
                Intrinsics.checkNotNullParameter(callFragment, "this$0");
                NavBackStackEntry pbse1 = FragmentKt.findNavController(callFragment).getPreviousBackStackEntry();
                SavedStateHandle sdh1 = pbse1 != null ? pbse1.getSavedStateHandle() : null;
                if (sdh1 != null) {
                    sdh1.set("nextUser", true);
                }

                callFragment.navigateBack();
                break;
            case 5:
                // Stops the vibration, sends an answer of false for the caller's user id through
                // MainViewModel, then pops this screen off the back stack.
                IncFragment incFragment = (IncFragment) receiver;
                Intrinsics.checkNotNullParameter(incFragment, "this$0");
                Vibrator vibrator = incFragment.vibrator;
                if (vibrator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vibrator");
                    throw null;
                }
                // The vibration is cancelled before the mainViewModel check, so it stops even when
                // that check throws.
                vibrator.cancel();
                MainViewModel sv = incFragment.mainViewModel;
                if (sv != null) {
                    sv.sendActionAnswer(incFragment.getViewModel().getArgs().getUserId(), false);
                    FragmentKt.findNavController(incFragment).popBackStack();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    throw null;
                }
                break;
            case 6: {
                // Opens the gifts dialog for the chat partner, passing its id and its name, with
                // "User" used when the name is null.
                PersonChatFragment personChatFragment = (PersonChatFragment) receiver;
                String fallbackName = "User";
                try {
                    NavController controller = FragmentKt.findNavController(personChatFragment);
                    int id = personChatFragment.getViewModel().getArgs().getChatBuddy().getId();
                    String name = personChatFragment.getViewModel().getArgs().getChatBuddy().getName();
                    String buddyName = name == null ? "User" : name;
                    controller.navigate(new ActionGlobalGiftsStoriesDialog(id, buddyName));
                } catch (Exception e) {
                    NavController controller = FragmentKt.findNavController(personChatFragment);
                    int id = personChatFragment.getViewModel().getArgs().getChatBuddy().getId();
                    String name = personChatFragment.getViewModel().getArgs().getChatBuddy().getName();
                    String buddyName = name != null ? name : fallbackName;
                    controller.navigate(new ActionGlobalGiftsStoriesDialog3(id, buddyName));
                }
                break;
            }
            case 7:
                // Starts a purchase for the first SKU only. getOrNull returns null for an empty
                // list, so the click then does nothing.
                CoinsPurchaseDialog coinsPurchaseDialog = (CoinsPurchaseDialog) receiver;
                Intrinsics.checkNotNullParameter(coinsPurchaseDialog, "this$0");
                if (CollectionsKt.getOrNull(coinsPurchaseDialog.skuDetailsList, 0) != null) {
                    PurchasesManager purchasesManager = coinsPurchaseDialog.getPurchasesManager();
                    FragmentActivity requireActivity = coinsPurchaseDialog.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    purchasesManager.launchPurchaseFlow(requireActivity, coinsPurchaseDialog.skuDetailsList.get(0));
                }
                break;
            case 8:
                FreeCoinsDialog freeCoinsDialog = (FreeCoinsDialog) receiver;
                Intrinsics.checkNotNullParameter(freeCoinsDialog, "this$0");

                // The button is disabled and faded to half opacity before the request starts; a
                // disabled button no longer delivers clicks, so repeated taps cannot start a
                // second request.
                SingleActionBinding binding = freeCoinsDialog.binding;
                if (binding != null) {
                    binding.actionButton.setEnabled(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                SingleActionBinding binding1 = freeCoinsDialog.binding;
                if (binding1 != null) {
                    binding1.actionButton.setAlpha(0.5f);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The view model is taken from the dialog's lazy holder, and requireNonNull below
                // throws before launch if that yields null.
                CoinsViewModel coinsViewModel = (CoinsViewModel) freeCoinsDialog.viewModelLazy.getValue();
                FreeCoinsGiftAction freeCoinsPostAccept = new FreeCoinsGiftAction(freeCoinsDialog);
                EnableButtonOnError enableButtonOnError = new EnableButtonOnError(freeCoinsDialog);
                Objects.requireNonNull(coinsViewModel);
                // The catch sees only errors thrown while launching. A failed request inside the
                // coroutine reaches EnableButtonOnError through the block's onError.
                try {
                    // Runs on the IO dispatcher with the fixed argument 15. FreeCoinsGiftAction
                    // and EnableButtonOnError, both holding the dialog, are passed into the
                    // coroutine.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(coinsViewModel),
                            Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            new ReplenishCoinsContinuation(coinsViewModel, 15, freeCoinsPostAccept, enableButtonOnError, null));
                } catch (Throwable th) {
                    enableButtonOnError.invoke(th);
                }
                break;
            case 9:
                GiftReceiveDialog giftReceiveDialog = (GiftReceiveDialog) receiver;
                Intrinsics.checkNotNullParameter(giftReceiveDialog, "this$0");
                // If the arguments say an answer was already received, the dialog is only
                // dismissed. Otherwise "answer" is set to true on the previous back-stack entry
                // first, so that screen can read it.
                if (giftReceiveDialog.getArgs().isAnswerReceived()) {
                    giftReceiveDialog.dismiss();
                } else {
                    NavBackStackEntry previousNavBackStackEntry = FragmentKt.findNavController(giftReceiveDialog).getPreviousBackStackEntry();
                    SavedStateHandle savedStateHandle = previousNavBackStackEntry != null ? previousNavBackStackEntry.getSavedStateHandle() : null;
                    if (savedStateHandle != null) {
                        savedStateHandle.set("answer", true);
                    }
                    giftReceiveDialog.dismiss();
                }
                break;
            case 10:
                ProfileEditFragment profileEditFragment = (ProfileEditFragment) receiver;
                Intrinsics.checkNotNullParameter(profileEditFragment, "this$0");
                // The profile state is set to Loading before the choice dialog appears.
                profileEditFragment.getProfileViewModel().uiState.setValue(UiState.Loading.INSTANCE);
                // Builds a three-button choice dialog; the override theme argument is 0, so no
                // override theme is applied.
                AlertDialog dialog = new MaterialAlertDialogBuilder(profileEditFragment.requireContext(), 0).create();
                TripleButtonBinding binding2 = TripleButtonBinding.inflate(profileEditFragment.getLayoutInflater());

                // Button two closes the dialog through case 11 of this class. Buttons three and
                // one get other listeners, which also receive the dialog so they can act on it.
                binding2.buttonTwo.setOnClickListener(new ClickDispatcher(dialog, 11));
                binding2.buttonThree.setOnClickListener(new PersonActionListener(profileEditFragment, dialog, 5));
                binding2.buttonOne.setOnClickListener(new ProfileDialogListener(profileEditFragment, dialog, 2));

                // The inflated layout is attached before show so the dialog opens with its buttons
                // in place.
                dialog.setView(binding2.rootView);
                dialog.show();
                break;
            case 11:
                Intrinsics.checkNotNullParameter((AlertDialog) receiver, "$dialog");
                ((AlertDialog) receiver).dismiss();
                break;
            case 12:
                BlockUserDialog blockUserDialog = (BlockUserDialog) receiver;
                Intrinsics.checkNotNullParameter(blockUserDialog, "this$0");
                // Runs in the dialog's lifecycle scope, so the block coroutine is cancelled if the
                // dialog's lifecycle is destroyed.
                BuildersKt.launch(
                        LifecycleOwnerKt.getLifecycleScope(blockUserDialog),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new BlockUserCoroutine(blockUserDialog, null));
                break;
            default:
                // Search-screen button: clears the static IncCallReceiver.active flag and
                // disconnects, then acts on the current search state. MatchState connects to the
                // match, Found starts awaiting an answer, Stopped calls onStopped, and any other
                // state does nothing more.
                SearchFragment searchFragment = (SearchFragment) receiver;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                IncCallReceiver.active = false;
                // Disconnect matching...
                searchFragment.getMainViewModel().disconnect();
                // The state is read once. The branches below use this snapshot even though the
                // MatchState branch then sets the state to Loading.
                SearchState state2 = (SearchState) searchFragment.getSearchViewModel().uiStateFlow.getValue();
                if (state2 instanceof SearchState.MatchState) {
                    // The event is logged and the state set to Loading before either connection
                    // route starts.
                    searchFragment.getMetricsManager().logEvent("Choice_Connect", null);
                    searchFragment.getSearchViewModel().uiState.setValue(SearchState.Loading.INSTANCE);
                    User currentUser = searchFragment.getSearchViewModel().currentUser;
                    Profile userData;
                    // video is null when there is no current user, no user data, or no video; each
                    // of these takes the socket route below.
                    String video = (currentUser == null || (userData = currentUser.getUserData()) == null) ? null : userData.getVideo();
                    if (video == null) {
                        // No video: request the call over the socket and wait for the answer
                        MainViewModel mainViewModel = searchFragment.getMainViewModel();
                        User currentUser1 = searchFragment.getSearchViewModel().currentUser;
                        // This route needs a current user; checkNotNull throws a
                        // NullPointerException when it is null.
                        Intrinsics.checkNotNull(currentUser1);
                        int userId = currentUser1.getUserId();

                        // Any running timer job is cancelled before the call request is sent.
                        Job job = mainViewModel.getTimerJob();
                        if (job != null) {
                            job.cancel(null);
                        }
                        // The socket service is held through a Reference. If the reference or its
                        // service is gone, nothing is sent, but startAnswerAwaiting(true) still
                        // runs.
                        Reference wsServiceRef = mainViewModel.getWsServiceRef();
                        if (wsServiceRef != null) {
                            WsService service = (WsService) wsServiceRef.get();
                            if (service != null) {
                                SocketManager manager = service.manager;
                                if (manager == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("manager");
                                    throw null;
                                }
                                // A new Moshi instance is built on each click and turns an
                                // ActionCall of type "call_message" with the target user id into
                                // the JSON text sent over the socket.
                                Moshi.Builder builder = new Moshi.Builder();
                                Moshi moshi = builder.build();

                                JsonAdapter<ActionCall> adapter = moshi.adapter(ActionCall.class);
                                manager.send(adapter.toJson(new ActionCall("call_message", userId)));
                            }
                        }
                        searchFragment.getSearchViewModel().startAnswerAwaiting(true);
                    } else {
                        // The user has a video: connect from a coroutine
                        LifecycleOwner viewLifecycleOwner = searchFragment.getViewLifecycleOwner();
                        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                        // Launched in the view lifecycle's scope, so the connect coroutine is
                        // cancelled when the fragment's view is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner),
                                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new ConnectToUserCoroutine(searchFragment, null));
                    }
                } else if (state2 instanceof SearchState.Found) {
                    // Found waits for an answer with false, where the no-video MatchState route
                    // passes true.
                    searchFragment.getSearchViewModel().startAnswerAwaiting(false);
                } else if (state2 instanceof SearchState.Stopped) {
                    searchFragment.onStopped();
                }
        }
    }
}
