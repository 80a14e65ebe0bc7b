/*
 * Waits five seconds, then sends an ActionCanGiftReceive JSON carrying the caller's id over the
 * websocket manager; a null reference, service or manager skips the send, and cancellation during
 * the wait sends nothing.
 */
package com.solterex.cam.features.call.presentation.chat

import com.solterex.cam.core.websocket.models.ActionCanGiftReceive
import com.squareup.moshi.Moshi
import kotlinx.coroutines.delay

suspend fun checkCanGiftReceive(callFragment: CallFragment) {

    delay(5000L) // Wait 5 seconds before asking

    val mainViewModel = callFragment.mainViewModel
    val callerId = callFragment.callArgs.user.userId

    mainViewModel.wsServiceRef?.get()?.manager?.send(
        Moshi.Builder().build()
            .adapter(ActionCanGiftReceive::class.java).toJson(ActionCanGiftReceive(userId = callerId))
    )

}
