// Stand-in for Xiaomi GetApps' install-referrer client (com.miui.referrer, not served), with the members the
// served AppsFlyer SDK calls. There is no GetApps store in this build: the connection never becomes ready
// and startConnection reports the service as unavailable (code 1).
package com.miui.referrer.api;

import android.content.Context;

public final class GetAppsReferrerClient {
    public static final int SERVICE_UNAVAILABLE = 1;
    public static final Companion Companion = new Companion();

    private GetAppsReferrerClient() {
    }

    public void startConnection(GetAppsReferrerStateListener listener) {
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public boolean isReady() {
        return false;
    }

    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("GetApps referrer service is not connected");
    }

    public void endConnection() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Builder newBuilder(Context context) {
            // The context is ignored, since nothing binds here; the library's builder keeps it to
            // bind to the store's referrer service.
            return new Builder();
        }
    }

    public static final class Builder {
        Builder() {
        }

        public GetAppsReferrerClient build() {
            return new GetAppsReferrerClient();
        }
    }
}
