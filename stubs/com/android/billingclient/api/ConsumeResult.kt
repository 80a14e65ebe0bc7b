// Stand-in for Play Billing KTX's ConsumeResult (not served): the result of consumePurchase.
package com.android.billingclient.api

data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)
