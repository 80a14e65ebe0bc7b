/*
 * Wraps one MAX interstitial ad. initAd builds it for the Activity behind a context, attaches the
 * listeners and starts the first load. The callbacks log analytics events, keep a running view
 * count in shared preferences, retry failed loads with growing delays, and reload once a display
 * ends. The caller sets onCompleted before showing the ad. It fires once, with true when the ad is
 * closed or false when display fails, and is then cleared.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import androidx.camera.core.impl.f_2
import com.solterex.cam.R
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import analytics.AnalyticsTracker
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

class InterstitialAdManager(
    val analytics: AnalyticsTracker
) {

    /**
     * Assigned only in initAd. Touching it before initAd throws.
     */
    lateinit var maxInterstitialAd: MaxInterstitialAd
    /**
     * Counts consecutive load failures. It is a Double so it can go straight into pow, and each
     * successful load resets it.
     */
    var retryAttempts = 0.0
    var onCompleted: ((Boolean) -> Unit)? = null

    fun initAd(context: Context) {
        // The ad needs the Activity behind the context (a fragment's context wraps it).
        maxInterstitialAd = MaxInterstitialAd(context.getString(R.string.interstitial_id),
            generateSequence(context) { (it as? android.content.ContextWrapper)?.baseContext }.first { it is Activity } as Activity)
        maxInterstitialAd.setRevenueListener(f_2(this, 13))
        maxInterstitialAd.setListener(object : MaxAdListener {
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                // The callback is cleared after use, so a later ad cannot fire a stale one.
                onCompleted?.invoke(false)
                onCompleted = null
                maxInterstitialAd.loadAd()
            }
            override fun onAdDisplayed(ad: MaxAd) {
                analytics.logEvent("Inter_Open",null)
                val pref =  context.getSharedPreferences("preferences",Context.MODE_PRIVATE)
                // The count defaults to 1 when the key is absent. The first display therefore logs
                // Inter_1 and stores 2.
                val num = pref.getInt("count_inter_views",1)
                analytics.logEvent("Inter_${num}",null)
                pref.edit().putInt("count_inter_views",num+1).apply()
            }
            override fun onAdClicked(ad: MaxAd) {}
            override fun onAdHidden(ad: MaxAd) {
                analytics.logEvent("Inter_Success",null)
                onCompleted?.invoke(true)
                onCompleted = null
                maxInterstitialAd.loadAd()
            }
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                analytics.logEvent("Inter_Failure",null)
                // Retry with an exponentially growing delay, capped at 64 seconds.
                retryAttempts++
                val delayMillis = TimeUnit.SECONDS.toMillis( 2.0.pow(min(6.0, retryAttempts)).toLong())
                // Example delays: the first failure waits 2^1 = 2 s, the third 8 s, and the sixth
                // and later 2^6 = 64 s.
                Handler().postDelayed({ maxInterstitialAd.loadAd() }, delayMillis)
            }
            override fun onAdLoaded(ad: MaxAd) {
                // Resetting here restarts the backoff at 2 s after the next failure.
                retryAttempts = 0.0
            }
        })
        // This first load is what starts the cycle. Later loads come only from the callbacks
        // above.
        maxInterstitialAd.loadAd()
    }
}
