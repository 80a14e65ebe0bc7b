// Stand-in for Xiaomi GetApps' install-referrer listener (com.miui.referrer, not served), which the served
// AppsFlyer SDK (af-android-sdk) implements and needs to load on a JVM.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
