/*
 * Exposes the purchase manager's callback setter, billing client and companion product id list as
 * plain functions that read or write those members directly.
 */
package com.solterex.cam.features.coins.presentation.coins_dialog

import app.billing.PurchasesManager
import com.android.billingclient.api.BillingClient

// Java-style accessors of PurchasesManager that the coins purchase dialog calls.

fun PurchasesManager.setCallback(callback: PurchasesManager.PurchaseCallback?) {
    this.callback = callback
}

fun PurchasesManager.getBillingClient(): BillingClient = billingClient

fun PurchasesManager.Companion.getSkuIds(): List<String> = SKU_IDS
