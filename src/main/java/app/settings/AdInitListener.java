package app.settings;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.solterex.cam.core.presentation.settings.SettingsFragment;

/**
 * Stateless singleton callback. It only checks that the status is non-null.
 */
public final class AdInitListener implements OnInitializationCompleteListener {

    public static final AdInitListener instance = new AdInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus it) {
        int defaultIndex = SettingsFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
