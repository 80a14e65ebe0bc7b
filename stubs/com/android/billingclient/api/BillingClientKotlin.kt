// Stand-in for Play Billing KTX's suspend extensions (not served): acknowledgePurchase / consumePurchase
// wait for the billing stand-in's answer.
package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    suspendCancellableCoroutine { cont -> acknowledgePurchase(params) { cont.resume(it) } }

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult =
    suspendCancellableCoroutine { cont ->
        consumeAsync(params) { result, token -> cont.resume(ConsumeResult(result, token)) }
    }
