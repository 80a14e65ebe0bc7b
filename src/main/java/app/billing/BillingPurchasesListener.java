package app.billing;

import android.util.Log;

import checks.NullChecks;

import java.util.List;

import billingapi.BillingResponseListener;

import events.CoinsEvent;

import defaults.DefaultValues;

public final class BillingPurchasesListener implements BillingResponseListener {

    public final PurchaseListener listener;

    public BillingPurchasesListener(PurchaseListener listener) {

        this.listener = listener;
    }

    @Override
    public final void onResponse(com.android.billingclient.api.c billingResult, List list) {
        final PurchaseListener listener = (PurchaseListener) this.listener;

        NullChecks.checkParameterNotNull((Object) listener, "$listener");
        NullChecks.checkParameterNotNull((Object) billingResult, "billingResult");

        int responseCode = billingResult.a;

        // Only 0 counts as success; any other value goes to onBillingError.
        if (responseCode == 0) {

            // A null list on success becomes an empty list, so onSkuDetailsLoaded never receives
            // null.
            if (list == null) {
                list = DefaultValues.EMPTY_LIST;
            }
            listener.onSkuDetailsLoaded(list);

        } else {

            Log.i("COINS", "Code - " + responseCode + ", error - " + billingResult.b);
            int code = billingResult.a;
            String debugMessage = billingResult.b;
            NullChecks.checkExpressionNotNull((Object) debugMessage, "billingResult.debugMessage");
            // The error event carries the same code and debug message that were just logged.
            listener.onBillingError(new CoinsEvent(code, debugMessage));
        }

    }
}
