// Stand-in for Play Billing's SkuDetails (not served): a product as the billing stand-in lists it;
// c() is the obfuscated getPrice() the app calls.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    private final String type;
    private final String price;

    /**
     * This stub takes the fields directly, whereas Play Billing's SkuDetails is built from a JSON
     * string.
     */
    SkuDetails(String sku, String type, String price) {
        this.sku = sku;
        this.type = type;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    /** Obfuscated name of getPrice(). */
    public String c() {
        return price;
    }
}
