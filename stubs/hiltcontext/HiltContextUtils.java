// Adapter: renamed name hiltcontext.HiltContextUtils -> served dagger.hilt.android.flags.FragmentGetContextFix
// (hilt-android): each method is isFragmentGetContextFixDisabled under the name the code calls.
package hiltcontext;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class HiltContextUtils {
    private HiltContextUtils() {
    }

    public static boolean shouldDisableFragmentGetContextFix(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
