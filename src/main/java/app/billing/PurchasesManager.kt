/*
 * Runs in-app coin purchases: launchPurchaseFlow opens the billing screen, and the billing client
 * reports results back to onPurchasesUpdated on this object. Each purchased item is then processed
 * on its own coroutine in the shared scope. Processing acknowledges or consumes the purchase
 * through the billing client, credits coins through the repository, and notifies the optional
 * callback. A non-OK update reaches the callback as a CoinsEvent carrying the response code and
 * debug message. The scope uses a SupervisorJob, so one failed purchase coroutine does not cancel
 * the others or the reconnect loop.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import events.CoinsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import coinsdomain.CoinsApiService

class PurchasesManager(context: Context, val coinRepository: CoinsApiService) :
    PurchasesUpdatedListener {

    var billingClient = com.android.billingclient.api.a_2(context, this)

    /**
     * Also used by BillingConnectionListener for its reconnect delay, so reconnects and purchase
     * processing share one scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Optional; every use goes through a safe call, so with no callback set, errors and processed
     * purchases are dropped silently.
     */
    var callback: PurchaseCallback? = null

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Log.d("PURCHASE_TAG", "" + billingResult.responseCode)
        // Only OK counts as success; every other code, including user cancellation, is passed to
        // the callback as an error.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Log.d("PURCHASE_TAG", "size - " + purchases?.size)
                // A null list does nothing, and pending or unspecified purchases are skipped; only
                // PURCHASED ones are processed.
                purchases?.forEach { purchase ->
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        purchase.skus.forEach {
                            Log.d("PURCHASE_TAG", it)
                        }
                        try {
                            // Each purchase runs in its own coroutine on the main dispatcher; the
                            // consume call inside switches to IO.
                            scope.launch(Dispatchers.Main) {
                                processPurchase(purchase)
                            }
                        } catch (e: Throwable) {
                            Log.d("PURCHASE_TAG", "exception - " + e.message)
                        }
                    }
                }
            }
            else -> {
                callback?.onPurchaseError(CoinsEvent(billingResult.responseCode, billingResult.debugMessage))
            }
        }
    }

    fun launchPurchaseFlow(activity: Activity, product: SkuDetails) {
        // The flow is always started on the activity's UI thread, so callers may invoke this from
        // any thread.
        activity.runOnUiThread {
            val flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(product)
                .build()
            billingClient.launchBillingFlow(activity, flowParams)
        }
    }

    /**
     * Coins are credited only after the store confirms the acknowledge or consume (response code
     * 0, which is BillingResponseCode.OK). If both fail, nothing is granted and
     * onPurchaseProcessed is not called.
     */
    private suspend fun processPurchase(purchase: Purchase) {
        // An unacknowledged 20-coin purchase is acknowledged; if that fails it is consumed like the others.
        if (purchase.skus.first() == "20_coins" && !purchase.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken).build()

            val result =
                billingClient.acknowledgePurchase((acknowledgePurchaseParams))
            Log.d("PURCHASE_TAG", "acknowledge result - " + result.responseCode + " " + result.debugMessage)
            if (result.responseCode == 0) {
                coinRepository.addCoins(20)
                callback?.onPurchaseProcessed(purchase)
                return
            }
        }

        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()


        // Consuming removes the purchase from the account, so the same product can be bought
        // again.
        val consumeResult = withContext(Dispatchers.IO) { billingClient.consumePurchase(consumeParams) }
        Log.d(
            "PURCHASE_TAG",
            "consume result - " + consumeResult.billingResult.responseCode + " " + consumeResult.billingResult.debugMessage
        )
        if (consumeResult.billingResult.responseCode == 0) {
            // Each SKU is credited its coin count times the quantity; for example, two units of
            // 60_coins add 120. SKUs with no branch add nothing but still reach the callback,
            // which fires once per SKU.
            purchase.skus.forEach { sku ->
                when (sku) {
                    "30_coins" -> coinRepository.addCoins(30 * purchase.quantity)
                    "60_coins" -> coinRepository.addCoins(60 * purchase.quantity)
                    "142_coins" -> coinRepository.addCoins(142 * purchase.quantity)
                    "165_coins" -> coinRepository.addCoins(165 * purchase.quantity)
                    "345_coins" -> coinRepository.addCoins(345 * purchase.quantity)
                    "720_coins" -> coinRepository.addCoins(720 * purchase.quantity)
                }
                callback?.onPurchaseProcessed(purchase)
            }
        }
    }

    companion object {

        /**
         * Product IDs to query; an ID added here credits no coins unless processPurchase has a
         * matching branch.
         */
        public val SKU_IDS = listOf(
            "20_coins",
            "30_coins",
            "60_coins",
            "142_coins",
            "165_coins",
            "345_coins",
            "720_coins"
        )
    }

    /**
     * Receives per-purchase outcomes; onPurchaseProcessed can run more than once for a single
     * purchase with several SKUs.
     */
    public interface PurchaseCallback {

        fun onPurchaseError(error: CoinsEvent)
        fun onPurchaseProcessed(purchase: Purchase?)
    }
}
