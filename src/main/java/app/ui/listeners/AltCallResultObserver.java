/*
 * One Observer class serves three fragments, picked by the action code. this.fragment is cast to
 * the type that code expects, so a wrong pairing fails with ClassCastException. Code 0 reacts to a
 * true answer on an AltCallFragment: it drops the "answer" saved-state key and launches
 * AnswerResultRoutine. Code 1 fills a GiftsBottomSheetDialog's adapter from a loaded gifts
 * response, or on failure shows an error toast and dismisses the dialog. Any other code reacts to
 * a true value on a SearchFragment by restarting the search and dropping the "nextUser" key.
 */
package app.ui.listeners;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

import app.search2.RestartSearchCoroutine;
import kotlin.jvm.internal.Intrinsics;
import com.solterex.cam.R;
import com.solterex.cam.features.call.presentation.alt.AltCallFragment;
import com.solterex.cam.features.gifts.data.remote.response.AvailableGiftsResponse;
import com.solterex.cam.features.gifts.domain.models.Gift;
import com.solterex.cam.features.gifts.presentation.send_gift.GiftsBottomSheetDialog;
import com.solterex.cam.features.search.presentation.search.SearchFragment;
import common.Value;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

public final class AltCallResultObserver implements Observer {

    public final int action;

    public final Fragment fragment;

    public AltCallResultObserver(Fragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0: {
                AltCallFragment callFragment = (AltCallFragment) this.fragment;
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(callFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // A false value is ignored, and a null value fails the not-null check just above.
                if (it.booleanValue()) {
                    NavBackStackEntry currentBackStackEntry = FragmentKt.findNavController(callFragment).getCurrentBackStackEntry();
                    if (currentBackStackEntry != null) {
                        SavedStateHandle savedStateHandle = currentBackStackEntry.getSavedStateHandle();
                        if (savedStateHandle != null) {
                            // The key is removed from the current back stack entry before the
                            // routine starts, so the result is already consumed when it runs.
                            savedStateHandle.remove("answer");
                        }
                    }
                    // The routine runs in the fragment's lifecycle scope, so it is cancelled when
                    // the fragment is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(callFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnswerResultRoutine(callFragment, null));
                }
                return;
            }
            case 1: {
                GiftsBottomSheetDialog dialog = (GiftsBottomSheetDialog) this.fragment;
                Value value = (Value) obj;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // A null value, or one that is neither Success nor Failure, leaves the dialog as
                // it is.
                if (value instanceof Value.Success) {
                    AvailableGiftsResponse response = (AvailableGiftsResponse) ((Value.Success) value).getValue();
                    // If the response or its results are null, the adapter keeps the gifts it
                    // already has.
                    if (response != null) {
                        List<Gift> results = response.getResults();
                        if (results != null) {
                            dialog.giftsAdapter.setGifts(results);
                        }
                    }
                } else if (value instanceof Value.Failure) {
                    // The toast is built from requireContext, which needs the dialog to still be
                    // attached; the dialog is then dismissed.
                    Toast.makeText(dialog.requireContext(), dialog.getString(R.string.gifts_load_error), Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
                return;
            }
            // Every code other than 0 and 1 lands here and expects a SearchFragment.
            default: {
                SearchFragment searchFragment = (SearchFragment) this.fragment;
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it.booleanValue()) {
                    LifecycleOwner viewLifecycleOwner = searchFragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                    // launchWhenStarted on the view's lifecycle runs the restart only while the
                    // view is at least started, and ties it to the view rather than to the
                    // fragment. Unlike case 0, the coroutine is launched before the key is
                    // removed.
                    LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenStarted(new RestartSearchCoroutine(searchFragment, null));
                    NavBackStackEntry currentBackStackEntry = FragmentKt.findNavController(searchFragment).getCurrentBackStackEntry();
                    if (currentBackStackEntry != null) {
                        SavedStateHandle savedStateHandle = currentBackStackEntry.getSavedStateHandle();
                        if (savedStateHandle != null) {
                            savedStateHandle.remove("nextUser");
                        }
                    }
                }
                return;
            }
        }
    }
}
