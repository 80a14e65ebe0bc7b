// Stand-in: obfuscated name com.android.billingclient.api.a_2 of Play Billing's BillingClientImpl (not
// served), constructed by the app as a_2(context, purchasesUpdatedListener). See BillingClient for what
// it answers. Setup, query and purchase answers reach their listeners on the main thread;
// acknowledge/consume answers are given at once on the calling thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import billingapi.BillingResponseListener;

/**
 * Unlike Play Billing's client, which talks to the Play Store service, this class never contacts
 * Play and settles every request locally.
 */
public final class a_2 extends BillingClient {
    private static final String UNAVAILABLE = "Google Play Billing is not available in this build";

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    /** Purchases made through this client and not consumed yet, by token. */
    private final Map<String, Purchase> owned = new HashMap<>();

    /**
     * The context is ignored here, unlike the library, which uses it to bind to the Play service.
     */
    public a_2(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    private static BillingResult unavailable() {
        return new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, UNAVAILABLE);
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        BillingResult result = nextPurchasePays() ? ok() : unavailable();
        main.post(() -> listener.onBillingSetupFinished(result));
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, BillingResponseListener listener) {
        if (!nextPurchasePays()) {
            main.post(() -> listener.onResponse(unavailable(), null));
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        // Every requested SKU is returned, unlike the library, which returns only products the
        // store knows, with their prices.
        for (String sku : params.skus) {
            // No store price list exists in this build, so the price text is empty.
            details.add(new SkuDetails(sku, params.type, ""));
        }
        main.post(() -> listener.onResponse(ok(), details));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (params.skuDetails == null) {
            return new BillingResult(BillingResponseCode.DEVELOPER_ERROR, "SKU details must be set");
        }
        if (!takeNextPurchasePays()) {
            BillingResult result = unavailable();
            main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
            return result;
        }
        // No purchase screen is shown; the purchase is made at once with a random UUID token.
        Purchase purchase = new Purchase(params.skuDetails.getSku(), UUID.randomUUID().toString(), 1);
        synchronized (owned) {
            owned.put(purchase.getPurchaseToken(), purchase);
        }
        List<Purchase> purchases = new ArrayList<>(Collections.singletonList(purchase));
        main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(ok(), purchases));
        return ok();
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult result;
        synchronized (owned) {
            Purchase purchase = owned.get(params.purchaseToken);
            if (purchase == null) {
                result = new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user");
            } else {
                purchase.acknowledged = true;
                result = ok();
            }
        }
        listener.onAcknowledgePurchaseResponse(result);
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        BillingResult result;
        synchronized (owned) {
            result = owned.remove(params.purchaseToken) != null
                    ? ok()
                    : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user");
        }
        listener.onConsumeResponse(result, params.purchaseToken);
    }
}
