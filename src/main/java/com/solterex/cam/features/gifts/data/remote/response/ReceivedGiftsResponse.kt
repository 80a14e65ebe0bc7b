/*
 * Holds one page of received gifts, each pairing a sender with a gift, with the total count and
 * links to the neighbouring pages.
 */
package com.solterex.cam.features.gifts.data.remote.response

import androidx.annotation.Keep

import com.solterex.cam.core.data.models.Response
import com.solterex.cam.features.gifts.domain.models.ReceivedGift

@Keep
data class ReceivedGiftsResponse(
    override val count: Int,
    override val next: String?,
    override val previous: String?,
    override val results: List<ReceivedGift>
    ) : Response<ReceivedGift>()
