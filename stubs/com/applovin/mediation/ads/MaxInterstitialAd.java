// Stand-in for AppLovin MAX's MaxInterstitialAd (not served): never fills; each loadAd reports a
// no-fill failure to the listener on the main thread.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxErrorCode;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * This stub stores the listener but never calls it, whereas MAX calls it when a shown ad earns
     * revenue.
     */
    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        MaxErrorCode.postNoFill(listener, adUnitId);
    }

    public boolean isReady() {
        return false;
    }

    /** Never reached while nothing loads: isReady() stays false. */
    public void showAd() {
    }
}
