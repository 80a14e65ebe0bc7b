package app.container;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.solterex.cam.core.presentation.ContainerActivity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentUpdateListener implements u8.b_2.a_2 {
    public final ContainerActivity activity;

    public ConsentUpdateListener(ContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(u8.e_2 consentFormError) {
        ContainerActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A form error is only logged and does not stop the flow; ads may still initialize below.
        if (consentFormError != null) {
            Log.d("ContentValues", consentFormError.b);
            Object obj = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(consentFormError.a), consentFormError.b}, 2));
            Intrinsics.checkNotNullExpressionValue(obj, "format(format, *args)");
            Log.w("ContentValues", (String) obj);
        }
        u8.c consentInformation = activity.consentInformation;
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // The ads SDK starts only when consent allows requesting ads. consentInformation must
        // already be set, or the check above throws.
        if (consentInformation.canRequestAds()) {
            MobileAds.initialize(activity, AdsInitListener.INSTANCE);
        }
    }
}
