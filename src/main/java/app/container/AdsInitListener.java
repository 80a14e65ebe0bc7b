/*
 * Stateless, shared completion callback for MobileAds.initialize that only checks the status
 * argument is non-null and otherwise does nothing.
 */
package app.container;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.jvm.internal.Intrinsics;

public final class AdsInitListener implements OnInitializationCompleteListener {
    public static final AdsInitListener INSTANCE = new AdsInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // A null status makes the Kotlin intrinsic throw; a non-null one is ignored.
        Intrinsics.checkNotNullParameter(initializationStatus, "it");
    }
}
