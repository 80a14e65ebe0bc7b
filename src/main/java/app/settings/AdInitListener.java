/*
 * Completion callback for mobile ads initialization. It only checks that its status argument is
 * non-null and otherwise ignores it. A single shared instance is kept in the static field.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {

    public static final AdInitListener instance = new AdInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
