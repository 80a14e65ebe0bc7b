package com.solterex.cam.features.coins.presentation.coins_dialog

import android.app.Activity
import android.util.Log
import app.billing.BillingPurchasesListener
import app.billing.PurchaseListener
import app.billing.PurchasesManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import events.CoinsEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coinsdomain.ChargeCoinsUseCase
import coinsdomain.CoinsApiService
import com.solterex.cam.core.data.models.Account
import com.solterex.cam.core.data.models.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.profile.usecase.GetProfileUseCase

class CoinsViewModel(chargeCoinsUseCase: ChargeCoinsUseCase, val replenishCoinsUseCase: CoinsApiService, val getProfileUseCase: GetProfileUseCase) : ViewModel() {
    /**
     * Holds null until the first profile load finishes.
     */
    val mutableAccount = MutableStateFlow<Profile?>(null)
    val account: MutableStateFlow<Profile?> = mutableAccount

    // Loads the profile in the background and publishes its data to [account].
    fun updateProfile() {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                // A StateFlow value may be set from the IO thread; a null data clears the
                // published account.
                mutableAccount.value = getProfileUseCase.invoke().value
            }
        } catch (t: Throwable) {
            Log.e("PROFILE", t.message ?: "Error")
        }
    }

    // Same load as updateProfile, under the name the settings screen calls.
    fun refresh() = updateProfile()

    // Asks the store for the coin packs and opens the purchase flow of the first one it lists;
    // the answer of the purchase arrives at the PurchasesManager's callback.
    fun loadCoins(purchasesManager: PurchasesManager, activity: Activity) {
        val params = SkuDetailsParams.newBuilder()
            .setType(BillingClient.SkuType.INAPP)
            .setSkusList(PurchasesManager.SKU_IDS)
            .build()
        purchasesManager.billingClient.querySkuDetailsAsync(params, BillingPurchasesListener(object : PurchaseListener {
            override fun onSkuDetailsLoaded(skuDetails: List<SkuDetails>) {
                skuDetails.firstOrNull()?.let { purchasesManager.launchPurchaseFlow(activity, it) }
            }

            override fun onBillingError(coinsEvent: CoinsEvent) {
                Log.e("COINS", coinsEvent.message)
            }
        }))
    }
}
