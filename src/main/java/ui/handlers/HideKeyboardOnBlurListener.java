/*
 * Focus listener that hides the soft keyboard through AppNavigation when a RegFragment field loses
 * focus; gaining focus does nothing.
 */
package ui.handlers;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solterex.cam.features.auth.presentation.reg.RegFragment;

import app.navigation.AppNavigation;
import kotlin.jvm.internal.Intrinsics;

public final class HideKeyboardOnBlurListener implements View.OnFocusChangeListener {
    public final RegFragment fragment;

    public HideKeyboardOnBlurListener(RegFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        int value = RegFragment.INITIAL_MODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (!hasFocus) {
            FragmentActivity activity = fragment.getActivity();
            // getActivity returns null when the fragment is not attached to an activity, and in
            // that case the keyboard is left alone.
            if (activity != null) {
                AppNavigation.hideKeyboard(activity);
            }
        }
    }
}
