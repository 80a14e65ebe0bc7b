package com.solterex.cam.features.coins.presentation.coins_dialog

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coinsdomain.ChargeCoinsUseCase
import coinsdomain.CoinsApiService
import com.solterex.cam.core.data.models.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.profile.usecase.GetProfileUseCase

class CoinsViewModel(chargeCoinsUseCase: ChargeCoinsUseCase, private val replenishCoinsUseCase: CoinsApiService, private val getProfileUseCase: GetProfileUseCase) : ViewModel() {
    /**
     * Holds null until the first profile load finishes.
     */
    private val mutableAccount = MutableStateFlow<Account?>(null)
    val account: MutableStateFlow<Account?> = mutableAccount

    // Loads the profile in the background and publishes its data to [account].
    fun updateProfile() {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                // A StateFlow value may be set from the IO thread; a null data clears the
                // published account.
                mutableAccount.value = getProfileUseCase.invoke().data
            }
        } catch (t: Throwable) {
            Log.e("PROFILE", t.message ?: "Error")
        }
    }
}
