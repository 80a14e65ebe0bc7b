// Stand-in for UMP's UserMessagingPlatform (not served): one ConsentInformation per process; its state
// becomes "not required" after the first update. No form is ever shown: loadAndShowConsentFormIfRequired
// reports a dismissal without error, showPrivacyOptionsForm the error UMP gives when the privacy options
// form is not required. Listeners run on the main thread.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static State state;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (state == null) state = new State();
        return state;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        post(() -> listener.onConsentFormDismissed(null));
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        FormError error = new FormError(FormError.ErrorCode.INVALID_OPERATION, "Privacy options form is not required.");
        post(() -> listener.onConsentFormDismissed(error));
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static final class State implements ConsentInformation {
        private volatile boolean updated;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            updated = true;
            post(onSuccess::onConsentInfoUpdateSuccess);
        }

        @Override
        public boolean canRequestAds() {
            // True only after an update in this process, whereas UMP's answer also holds across
            // launches from stored consent.
            return updated;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return updated ? PrivacyOptionsRequirementStatus.NOT_REQUIRED : PrivacyOptionsRequirementStatus.UNKNOWN;
        }
    }
}
