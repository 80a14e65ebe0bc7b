/*
 * Holds one page of available gifts from a paged endpoint, with the total count and links to the
 * neighbouring pages.
 */
package com.solterex.cam.features.gifts.data.remote.response

import androidx.annotation.Keep

import com.solterex.cam.core.data.models.Response
import com.solterex.cam.features.gifts.domain.models.Gift

@Keep
data class AvailableGiftsResponse(
    override val count: Int,
    override val next: String?,
    override val previous: String?,
    override val results: List<Gift>
) : Response<Gift>()
