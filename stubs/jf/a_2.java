// Adapter: obfuscated name jf.a_2 -> served dagger.hilt.android.flags.FragmentGetContextFix (hilt-android):
// a(ctx) = isFragmentGetContextFixDisabled, a_3 = FragmentGetContextFixEntryPoint (the code names its
// method getBooleanFlags()).
package jf;

import android.content.Context;

import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class a_2 {
    private a_2() {
    }

    public static boolean a(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public interface a_3 extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        Set<Boolean> getBooleanFlags();

        @Override
        default Set<Boolean> getDisableFragmentGetContextFix() {
            return getBooleanFlags();
        }
    }
}
