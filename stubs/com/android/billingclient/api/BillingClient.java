// Stand-in for Play Billing's BillingClient (not served). This build has no Play Store: the client
// answers UNPAID. Setup, product queries and purchase flows answer BILLING_UNAVAILABLE, so nothing is
// purchasable. Only a test may change that, through payNextPurchaseForTests() (nothing in the app calls
// it): then the next setup/query answers OK with the asked products, and the next purchase flow pays
// (one PURCHASED purchase of the flow's product, quantity 1, with a fresh token that can be
// acknowledged and consumed once).
package com.android.billingclient.api;

import android.app.Activity;

import java.util.List;

import billingapi.BillingResponseListener;

public abstract class BillingClient {

    /**
     * Static, so one armed switch serves every BillingClient in the process; the real Play Billing
     * client keeps no such switch and reports what the Play Store answers.
     */
    private static boolean nextPurchasePays;

    /**
     * FOR TESTS ONLY (never called by the app): makes the next purchase flow of any billing client pay.
     * Until that purchase is made, setup and product queries also answer OK.
     */
    public static synchronized void payNextPurchaseForTests() {
        nextPurchasePays = true;
    }

    static synchronized boolean nextPurchasePays() {
        return nextPurchasePays;
    }

    /** Takes the armed state of the test switch: true once, for the purchase that pays. */
    static synchronized boolean takeNextPurchasePays() {
        boolean pays = nextPurchasePays;
        nextPurchasePays = false;
        return pays;
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, BillingResponseListener listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params,
            AcknowledgePurchaseResponseListener listener);

    public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }
}
