/*
 * Sends the selected gift to the person and shows the waiting overlay.
 */
package com.solterex.cam.features.stories.presentation.person

import android.view.View

/**
 * The dialog's send button (BlockedDialogClickListener kind 9): sends the selected gift to the
 * person over the websocket and shows the overlay until the delivery status arrives
 * (onGiftDelivered hides it again).
 */
fun GiftsStoriesDialog.sendSelectedGift() {
    // With no valid selection, such as a position past the list's end, nothing is sent and the
    // overlay stays hidden.
    val gift = adapter.gifts.getOrNull(adapter.selectedPosition) ?: return
    binding.groupStoriesOverlay.visibility = View.VISIBLE
    giftSender.sendGift(gift.id, args.personId)
}
