// Stand-in for Xiaomi GetApps' install-referrer details (com.miui.referrer, not served), with the getters the
// served AppsFlyer SDK calls. No GetApps store exists in this build, so no details are ever produced.
package com.miui.referrer.api;

public final class GetAppsReferrerDetails {
    private GetAppsReferrerDetails() {
    }

    /**
     * Fixed null; the library returns the referrer string the store recorded for the install.
     */
    public String getInstallReferrer() {
        return null;
    }

    public long getReferrerClickTimestampSeconds() {
        return 0L;
    }

    public long getInstallBeginTimestampSeconds() {
        return 0L;
    }

    public long getReferrerClickTimestampServerSeconds() {
        return 0L;
    }

    public long getInstallBeginTimestampServerSeconds() {
        return 0L;
    }

    public String getInstallVersion() {
        return null;
    }
}
