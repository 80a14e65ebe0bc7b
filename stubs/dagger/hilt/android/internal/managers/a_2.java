// Adapter: obfuscated name dagger.hilt.android.internal.managers.a_2 -> served ActivityComponentManager
// (hilt-android): f() = generatedComponent(); a_3 = ActivityComponentBuilderEntryPoint (the code names
// its method a()).
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public class a_2 extends ActivityComponentManager {
    public a_2(Activity activity) {
        super(activity);
    }

    public Object f() {
        return generatedComponent();
    }

    public interface a_3 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        kf.a_2 a();

        @Override
        default ActivityComponentBuilder activityComponentBuilder() {
            return a();
        }
    }
}
