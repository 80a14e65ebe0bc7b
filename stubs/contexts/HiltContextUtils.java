// Adapter: renamed name contexts.HiltContextUtils -> served dagger.hilt.android.flags.FragmentGetContextFix
// (hilt-android): each method is isFragmentGetContextFixDisabled under the name the code calls.
package contexts;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class HiltContextUtils {
    private HiltContextUtils() {
    }

    public static boolean isContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
