// Stand-in: obfuscated UMP internal chain zzc.zza(ctx).zzc().zze(activity, listener) (not served),
// which shows the privacy options form. No privacy options are required in this build, so it reports
// the dismissal with the error UMP gives when the form is not required.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import consent.ConsentForm;
import consent.ConsentFormError;

public final class zzc {
    private static final zzc INSTANCE = new zzc();

    private zzc() {
    }

    public static zzc zza(Context context) {
        return INSTANCE;
    }

    public zzc zzc() {
        return this;
    }

    public void zze(Activity activity, ConsentForm.ConsentListener listener) {
        ConsentFormError error = new ConsentFormError(3, "Privacy options form is not required.");
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(error));
    }
}
