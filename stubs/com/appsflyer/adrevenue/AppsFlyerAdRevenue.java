// Stand-in for AppsFlyer's ad-revenue connector (not served): there is no revenue endpoint in this
// build, each report goes to logcat (tag "AppsFlyerAdRevenue").
package com.appsflyer.adrevenue;

import android.util.Log;

import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork;

import java.util.Currency;
import java.util.Map;

public final class AppsFlyerAdRevenue {
    private AppsFlyerAdRevenue() {
    }

    public static void logAdRevenue(String monetizationNetwork, MediationNetwork mediationNetwork,
            Currency currency, double revenue, Map<String, String> additionalParameters) {
        Log.d("AppsFlyerAdRevenue", monetizationNetwork + " via " + mediationNetwork + ": " + revenue + " "
                + currency.getCurrencyCode() + " " + additionalParameters);
    }
}
