/*
 * Loads the sendable gifts once, when the view model is created, and publishes the result through
 * LiveData for the screen to observe.
 */
package com.solterex.cam.features.gifts.presentation.send_gift

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solterex.cam.features.gifts.data.remote.response.AvailableGiftsResponse

import common.Value

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import td.GetAllGiftsUseCase

class GiftsViewModel(private val getAllGiftsUseCase: GetAllGiftsUseCase) : ViewModel() {

    private val _availableGifts = MutableLiveData<Value<AvailableGiftsResponse>>()
    val availableGiftsData: MutableLiveData<Value<AvailableGiftsResponse>> = _availableGifts

    init {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                // This runs on an IO thread, so postValue is used because setValue may only be
                // called on the main thread.
                _availableGifts.postValue(getAllGiftsUseCase())
            }
        } catch (e: Throwable) {

        }
    }


}
