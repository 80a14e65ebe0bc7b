/*
 * Callback contract for receiving loaded product details and for billing errors reported as a
 * CoinsEvent.
 */
package app.billing

import com.android.billingclient.api.SkuDetails
import events.CoinsEvent

public interface PurchaseListener {

    fun onSkuDetailsLoaded(skuDetails: List<SkuDetails>)
    fun onBillingError(coinsEvent: CoinsEvent)
}
