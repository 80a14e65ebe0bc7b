package com.solterex.cam.features.gifts.presentation.user_gifts

import android.widget.ImageView
import app.gifts.ui.GiftListAdapter
import app.ui.binding.ItemDetailBinding
import com.solterex.cam.features.gifts.data.remote.response.ReceivedGiftsResponse
import com.solterex.cam.features.gifts.domain.models.ReceivedGift
import common.UiText
import common.Value

// Second names the gift dialogs use for members that exist under another name.

/** The gift picture of the received-gift dialog. */
val ItemDetailBinding.ivDialogGiftReceiveImage: ImageView get() = iconImage

/** The value of a success. */
val <T> Value<T>.result: T get() = value!!

/** The received gifts of one page. */
val ReceivedGiftsResponse.giftsReceived: List<ReceivedGift> get() = results

/** The readable text of an error (the resource form has no text without a context). */
val UiText?.message: String?
    get() = when (this) {
        is UiText.DynamicString -> value
        else -> null
    }

/** Stores the gifts and redraws the list. */
fun GiftListAdapter.submitList(list: List<ReceivedGift>) {
    gifts = list
    notifyDataSetChanged()
}
