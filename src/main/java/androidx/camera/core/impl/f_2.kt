/*
 * Turns each paid interstitial impression that the ad SDK reports into an ad_impression event on
 * the target manager's analytics tracker.
 */
package androidx.camera.core.impl

import app.ads.InterstitialAdManager
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener

/**
 * The app's revenue listener of its interstitial ad (kind 13, target the InterstitialAdManager): each paid impression
 * goes to analytics with the same fields as a banner's.
 */
class f_2(private val target: Any, private val kind: Int) : MaxAdRevenueListener {
    /**
     * Revenue is logged as the SDK's plain number and tagged USD.
     */
    override fun onAdRevenuePaid(ad: MaxAd) {
        // Any other kind makes the call a no-op, so the target is cast only for kind 13.
        if (kind != 13) return
        (target as InterstitialAdManager).analytics.logEvent(
            "ad_impression",
            mapOf(
                "ad_platform" to "appLovinInterstitial",
                "ad_unit_name" to ad.adUnitId,
                "ad_format" to ad.format.label,
                "ad_source" to ad.networkName,
                "value" to ad.revenue,
                "currency" to "USD"
            )
        )
    }
}
