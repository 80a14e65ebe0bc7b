/*
 * Receives a billing query result and forwards it to a PurchaseListener. A zero code from field a
 * passes the returned list to onSkuDetailsLoaded. Any other code is logged under the COINS tag and
 * reported to onBillingError as a CoinsEvent carrying the code and the text from field b.
 */
package app.billing;

import android.util.Log;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import billingapi.BillingResponseListener;

import events.CoinsEvent;

public final class BillingPurchasesListener implements BillingResponseListener {

    public final PurchaseListener listener;

    public BillingPurchasesListener(PurchaseListener listener) {

        this.listener = listener;
    }

    @Override
    public final void onResponse(com.android.billingclient.api.c billingResult, List list) {
        final PurchaseListener listener = (PurchaseListener) this.listener;

        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");

        int responseCode = billingResult.a;

        if (responseCode == 0) {

            // A null list on success becomes an empty list, so the listener never receives null
            // from this path.
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
            listener.onSkuDetailsLoaded(list);

        } else {

            Log.i("COINS", "Code - " + responseCode + ", error - " + billingResult.b);
            int code = billingResult.a;
            String debugMessage = billingResult.b;
            Intrinsics.checkNotNullExpressionValue(debugMessage, "billingResult.debugMessage");
            listener.onBillingError(new CoinsEvent(code, debugMessage));
        }

    }
}
