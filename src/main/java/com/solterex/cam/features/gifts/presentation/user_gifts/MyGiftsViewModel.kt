/*
 * Loads the user's received gifts and exposes the result as LiveData for MyGiftsDialog. The
 * request starts once, when the view model is created, and runs on the IO dispatcher. It posts the
 * use case's Value with postValue because the result arrives off the main thread.
 */
package com.solterex.cam.features.gifts.presentation.user_gifts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solterex.cam.features.gifts.data.remote.response.ReceivedGiftsResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import common.Value

import usecase.GetMyGiftsUseCase

class MyGiftsViewModel(
    private val getMyGiftsUseCase: GetMyGiftsUseCase
): ViewModel(){

    private val giftsResult = MutableLiveData<Value<ReceivedGiftsResponse>>()

    val gifts: MutableLiveData<Value<ReceivedGiftsResponse>> = giftsResult

    init {
        // Failures while starting the request are ignored
        runCatching {
            viewModelScope.launch(Dispatchers.IO) {
                val response = getMyGiftsUseCase.execute()
                giftsResult.postValue(response)
            }
        }
    }
}
