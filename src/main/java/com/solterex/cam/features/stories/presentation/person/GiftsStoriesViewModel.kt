/*
 * Loads the gift list once, when the ViewModel is created, and records a person's gift when one is
 * sent; both jobs run on the IO dispatcher in viewModelScope, so they end when the ViewModel is
 * cleared.
 */
package com.solterex.cam.features.stories.presentation.person

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dao.PersonWithGiftsDao
import app.data.gifts.PersonWithGifts
import com.solterex.cam.features.gifts.domain.models.Gift
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import td.GetAllGiftsUseCase

class GiftsStoriesViewModel(
    private val getAllGiftsUseCase: GetAllGiftsUseCase,
    private val personWithGiftsDao: PersonWithGiftsDao,
) : ViewModel() {
    private val mutableGifts = MutableLiveData<List<Gift>>()
    val gifts: LiveData<List<Gift>> = mutableGifts

    init {
        runCatching {
            viewModelScope.launch(Dispatchers.IO) {
                val result = getAllGiftsUseCase.invoke()
                // postValue is needed because this runs off the main thread; a missing result
                // value posts null to observers.
                mutableGifts.postValue(result.value?.results)
            }
        }
    }

    /**
     * Records that a gift reached [personId] (persons_with_gifts), which unblurs that person's
     * story on the person screen.
     */
    fun onGiftSent(personId: Int) {
        // The IO dispatcher keeps the DAO insert off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            personWithGiftsDao.insert(PersonWithGifts(personId))
        }
    }
}
