package app.container

import analytics.AnalyticsProvider
import android.os.Bundle
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork
import com.solterex.cam.core.presentation.ContainerActivity
import java.util.Currency
import java.util.HashMap
import java.util.Locale

/**
 * Marks the host activity's ads as visible once a banner loads, and reports each banner impression
 * to analytics and to ad-revenue tracking.
 */
class BannerAdListener(private val activity: ContainerActivity) : MaxAdViewAdListener {

  override fun onAdLoaded(ad: MaxAd) {
    Log.d("applovin", "banner ad was loaded")
    activity.adsVisible = true
  }

  override fun onAdDisplayed(ad: MaxAd) {
    // Any Exception thrown by either report is caught and printed, so a tracking failure does not
    // escape the display callback.
    try {
      val bundle = Bundle()
      bundle.putString("ad_platform", "appLovinBanner")
      bundle.putString("ad_unit_name", ad.adUnitId)
      bundle.putString("ad_format", ad.format.label)
      bundle.putString("ad_source", ad.networkName)
      bundle.putDouble("value", ad.revenue)
      bundle.putString("currency", "USD")
      AnalyticsProvider.provide().logEvent("ad_impression", bundle)
      val params: MutableMap<String, String> = HashMap()
      params["country"] = Locale.getDefault().toString()
      params["ad_unit"] = ad.adUnitId
      params["ad_type"] = "appLovinBanner"
      params["placement"] = ad.placement
      params["ecpm_payload"] = "encrypt"
      // MAX reports revenue in US dollars, whatever the device's locale.
      AppsFlyerAdRevenue.logAdRevenue(
        ad.networkName,
        MediationNetwork.googleadmob,
        Currency.getInstance("USD"),
        ad.revenue,
        params
      )
    } catch (error: java.lang.Exception) {
      error.printStackTrace()
    }
  }

  override fun onAdClicked(ad: MaxAd) {

  }

  override fun onAdHidden(ad: MaxAd) {

  }

  override fun onAdLoadFailed(adUnitId: String, error: MaxError?) {
    // A null error is logged as the text "error".
    Log.d("applovin", error?.message ?: "error")
  }

  override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {

  }

  override fun onAdExpanded(ad: MaxAd) {

  }

  override fun onAdCollapsed(ad: MaxAd) {

  }
}
