// Stand-in: obfuscated name com.android.billingclient.api.c of Play Billing's BillingResult (not
// served): a = response code, b = debug message. BillingResult extends it.
package com.android.billingclient.api;

public class c {
    public final int a;
    public final String b;

    c(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
