// Stand-in for Play Billing's Purchase (not served): a purchase the billing stand-in made.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    private final String sku;
    private final String purchaseToken;
    private final int quantity;
    volatile boolean acknowledged;

    Purchase(String sku, String purchaseToken, int quantity) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.quantity = quantity;
    }

    public List<String> getSkus() {
        return Collections.singletonList(sku);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Always PURCHASED in this stub; Play Billing's Purchase reads the state from its JSON and can
     * report PENDING.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
