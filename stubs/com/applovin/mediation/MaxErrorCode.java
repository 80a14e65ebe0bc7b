// Stand-in for AppLovin MAX's MaxErrorCode (not served): the no-fill code the ad stand-ins report.
package com.applovin.mediation;

public final class MaxErrorCode {
    public static final int NO_FILL = 204;

    private MaxErrorCode() {
    }

    /** The error every MAX stand-in load reports: no ad available. */
    static MaxError noFill() {
        return new MaxError() {
            @Override
            public int getCode() {
                return NO_FILL;
            }

            @Override
            public String getMessage() {
                return "No Fill";
            }

            @Override
            public String toString() {
                return "MaxError{code=" + NO_FILL + ", message=No Fill}";
            }
        };
    }

    /** Reports a no-fill load failure of adUnitId to listener on the main thread. */
    public static void postNoFill(MaxAdListener listener, String adUnitId) {
        if (listener == null) return;
        MaxError error = noFill();
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(adUnitId, error));
    }
}
