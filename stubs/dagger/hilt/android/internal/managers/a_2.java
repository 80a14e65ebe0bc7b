// Adapter: obfuscated name dagger.hilt.android.internal.managers.a_2 -> served ActivityComponentManager
// (hilt-android): f() = generatedComponent().
package dagger.hilt.android.internal.managers;

import android.app.Activity;

public class a_2 extends ActivityComponentManager {
    public a_2(Activity activity) {
        super(activity);
    }

    public Object f() {
        return generatedComponent();
    }
}
