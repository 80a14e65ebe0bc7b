/*
 * Editor action listener that hides the soft keyboard when a RegFragment text field reports the
 * Done action.
 */
package ui.handlers;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solterex.cam.features.auth.presentation.reg.RegFragment;

import app.navigation.AppNavigation;
import kotlin.jvm.internal.Intrinsics;

public final class HideKeyboardOnDoneListener implements TextView.OnEditorActionListener {
    public final RegFragment fragment;

    public HideKeyboardOnDoneListener(RegFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        int value = RegFragment.INITIAL_MODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            FragmentActivity activity = fragment.getActivity();
            // A null activity means the fragment is detached, so no keyboard is hidden.
            if (activity != null) {
                AppNavigation.hideKeyboard(activity);
            }
        }
        // Returns true for every action, not only Done, which tells the TextView that each editor
        // action has been handled.
        return true;
    }
}
