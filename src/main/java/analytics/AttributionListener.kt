/*
 * Receives AppsFlyer attribution callbacks for AnalyticsTracker. Successful conversion data
 * becomes First_Open and App_Open events with no parameters, and every callback writes its data or
 * error to the log under the tracker's logTag.
 */
package analytics

import android.util.Log

import com.appsflyer.AppsFlyerConversionListener

class AttributionListener(
    val tracker: AnalyticsTracker
) : AppsFlyerConversionListener {

    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
        conversionData?.let { data ->
            val isFirstLaunch = data["is_first_launch"] as Boolean
            // The cast above needs is_first_launch present as a Boolean, or it throws before any
            // event is sent. App_Open is logged on every successful callback, after First_Open
            // when that applies.
            if (isFirstLaunch) {
                tracker.logEvent("First_Open", null)
            }
            tracker.logEvent("App_Open", null)
            data.forEach {
                Log.d(
                    tracker.logTag, "conversion_attribute:  " + it.key + " = " + it.value
                )
            }
        }
    }

    override fun onConversionDataFail(errorMessage: String?) {
        Log.d(
            tracker.logTag, "error onAttributionFailure :  $errorMessage"
        )
    }

    override fun onAppOpenAttribution(conversionData: MutableMap<String, String>?) {
        conversionData?.let { data ->
            data.forEach {
                Log.d(
                    tracker.logTag, "onAppOpen_attribute: " + it.key + " = " + it.value
                )
            }
        }
    }

    override fun onAttributionFailure(errorMessage: String?) {
        Log.d(
            tracker.logTag, "error onAttributionFailure :  $errorMessage"
        )
    }
}
