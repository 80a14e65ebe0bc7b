/*
 * Adds a text getter for UI errors and a list setter for the received gifts adapter.
 */
package com.solterex.cam.features.gifts.presentation.user_gifts

import app.gifts.ui.GiftListAdapter
import com.solterex.cam.features.gifts.domain.models.ReceivedGift
import common.UiText

// Helpers of the gift dialogs: an error's text and the received gifts list's setter.

/** The readable text of an error (the resource form has no text without a context). */
val UiText?.message: String?
    get() = when (this) {
        is UiText.DynamicString -> value
        else -> null
    }

/** Stores the gifts and redraws the list. */
fun GiftListAdapter.submitList(list: List<ReceivedGift>) {
    // Any earlier list is dropped, not merged, and every row is bound again rather than only the
    // rows that changed.
    gifts = list
    notifyDataSetChanged()
}
