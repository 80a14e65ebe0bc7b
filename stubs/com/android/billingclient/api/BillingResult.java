// Stand-in for Play Billing's BillingResult (not served): response code and debug message.
package com.android.billingclient.api;

public final class BillingResult extends c {
    BillingResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }

    public int getResponseCode() {
        return a;
    }

    public String getDebugMessage() {
        return b;
    }
}
