/*
 * Runs when the consent form is dismissed. It logs any form error at debug and warning levels,
 * then starts the Mobile Ads SDK only if the activity's consent information allows ad requests.
 * The activity's consentInformation must be set before this callback fires, or the callback
 * throws.
 */
package app.container;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.solterex.cam.core.presentation.ContainerActivity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentUpdateListener implements OnConsentFormDismissedListener {
    public final ContainerActivity activity;

    public ConsentUpdateListener(ContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError consentFormError) {
        ContainerActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null error means the form closed without failure, so nothing is logged.
        if (consentFormError != null) {
            Log.d("ContentValues", consentFormError.getMessage());
            // Example: error code 2 with message "timeout" is formatted as "2: timeout".
            Object obj = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(consentFormError.getErrorCode()), consentFormError.getMessage()}, 2));
            Intrinsics.checkNotNullExpressionValue(obj, "format(format, *args)");
            Log.w("ContentValues", (String) obj);
        }
        ConsentInformation consentInformation = activity.consentInformation;
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // When consent does not permit ads, SDK initialization is skipped entirely; otherwise
        // AdsInitListener receives the completion callback.
        if (consentInformation.canRequestAds()) {
            MobileAds.initialize(activity, AdsInitListener.INSTANCE);
        }
    }
}
