/*
 * Consent-form dismissal callback for SettingsFragment. It logs any form error, then reads the
 * fragment's consentInformation. Mobile ads initialization starts only when that state allows ad
 * requests, and AdInitListener receives the completion.
 */
package app.settings;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.solterex.cam.core.presentation.settings.SettingsFragment;

import java.util.Arrays;

public final class ConsentUpdateListener implements OnConsentFormDismissedListener {

    public final SettingsFragment fragment;

    public ConsentUpdateListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        SettingsFragment settingsFragment = fragment;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        if (formError != null) {
            Log.d("ContentValues", formError.getMessage());
            // Builds a message such as "3: some text" from the error code and message, which is
            // then logged as a warning after the debug line.
            String format = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(formError.getErrorCode()), formError.getMessage()}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            Log.w("ContentValues", format);
        }
        ConsentInformation consentInformation = settingsFragment.consentInformation;
        // The fragment's consentInformation must be set before the form is dismissed. If it is
        // still null, Kotlin's uninitialized-property exception is thrown.
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // Initialization runs even when the dismissal carried an error, as long as consent allows
        // ads. requireContext throws if the fragment is no longer attached.
        if (consentInformation.canRequestAds()) {
            MobileAds.initialize(settingsFragment.requireContext(), AdInitListener.instance);
        }
    }

}
