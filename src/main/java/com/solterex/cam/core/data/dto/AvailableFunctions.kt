package com.solterex.cam.core.data.dto

import androidx.annotation.Keep
import lb.k_2

@Keep
data class AvailableFunctions constructor(

    @field:k_2(name = "ads")
    val adEnabled: Boolean = true,

    @field:k_2(name = "fakes")
    val altsEnabled: Boolean = true,

    @field:k_2(name = "realUsers")
    val usersEnabled: Boolean = false,

    @k_2(name = "available")
    val available: Int = 0,

    @k_2(name = "link")
    val link: String = "",

    @k_2(name = "version")
    val version: String = "",

    @field:k_2(name = "reviewAds")
    val debugAd: Boolean = false,

    @field:k_2(name = "reviewFakes")
    val debugBots: Boolean = false,

    @field:k_2(name = "reviewRealUsers")
    val debugUsers: Boolean = true
) {
    companion object {
        const val VERSION: String = "1.2.5"
    }
}
