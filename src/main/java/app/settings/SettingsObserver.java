/*
 * Lifecycle observer shared by two screens, with action picking the branch: 0 treats the fragment
 * as SettingsFragment, and anything else as GiftsBottomSheetDialog. Both branches expect a Boolean
 * value and act only on true. The settings branch launches UpdateSettingsTask and removes "update"
 * from the current back-stack entry's saved state. The dialog branch removes "answer" and
 * refreshes the coins view model.
 */
package app.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.internal.Intrinsics;

import com.solterex.cam.core.presentation.settings.SettingsFragment;
import com.solterex.cam.core.presentation.settings.SettingsViewModel;
import com.solterex.cam.features.coins.presentation.coins_dialog.CoinsViewModel;
import com.solterex.cam.features.gifts.presentation.send_gift.GiftsBottomSheetDialog;

import java.util.Objects;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SettingsObserver implements Observer {

    public final Fragment fragment;
    public final int action;

    public SettingsObserver(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {

        switch (action) {
            case 0:
                // The cast throws ClassCastException if action 0 is paired with any other fragment
                // type.
                SettingsFragment settingsFragment = (SettingsFragment) fragment;
                Boolean it = (Boolean) obj;
                
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // A null value fails here rather than at the unboxing in the if below.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it) {
                    SettingsViewModel viewModel = settingsFragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    try {
                        // Runs on the IO dispatcher in the view model's scope, so the work is
                        // cancelled when the view model is cleared. Any exception thrown by launch
                        // itself is swallowed.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateSettingsTask(viewModel, null));
                    } catch (Throwable ignored) {
                        // launch failures are ignored
                    }
                    
                    NavBackStackEntry backStackEntry = FragmentKt.findNavController(settingsFragment).getCurrentBackStackEntry();
                    if (backStackEntry != null) {
                        SavedStateHandle handle = backStackEntry.getSavedStateHandle();
                        // Clears the "update" key from the current entry's saved state. The
                        // removed value itself is not used.
                        Boolean remove = handle != null ? (Boolean) handle.remove("update") : null;
                    }
                }
                break;
            default:
                // For any non-zero action the fragment must be a GiftsBottomSheetDialog, or this
                // cast throws.
                GiftsBottomSheetDialog dialog = (GiftsBottomSheetDialog) fragment;
                Boolean it1 = (Boolean) obj;

                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullExpressionValue(it1, "it");
                if (it1) {
                    NavBackStackEntry backStackEntry = FragmentKt.findNavController(dialog).getCurrentBackStackEntry();
                    if (backStackEntry != null) {
                        SavedStateHandle handle = backStackEntry.getSavedStateHandle();
                        // Clears the "answer" key from the current entry's saved state. The
                        // removed value is not used.
                        Boolean remove = handle != null ? (Boolean) handle.remove("answer") : null;
                    }
                    // A new ViewModelProvider on the same dialog returns the CoinsViewModel
                    // already held in its store, so refresh acts on the model the dialog uses.
                    new ViewModelProvider(dialog).get(CoinsViewModel.class).refresh();
                }
                break;
        }
    }
}
