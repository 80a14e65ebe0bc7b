// Adapter: obfuscated name dagger.hilt.android.internal.managers.f_2 -> served FragmentComponentManager
// (hilt-android): f() = generatedComponent(), b(ctx) = findActivity; a_2 = FragmentComponentBuilderEntryPoint
// (the code names its method c()).
package dagger.hilt.android.internal.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public class f_2 extends FragmentComponentManager {
    public f_2(Fragment fragment) {
        super(fragment);
    }

    public Object f() {
        return generatedComponent();
    }

    public static Context b(Context context) {
        return findActivity(context);
    }

    public interface a_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        kf.c c();

        @Override
        default FragmentComponentBuilder fragmentComponentBuilder() {
            return c();
        }
    }
}
