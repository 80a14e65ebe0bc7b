package com.solterex.cam.core.data.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class AvailableFunctions constructor(

    @field:Json(name = "ads")
    val adEnabled: Boolean = true,

    @field:Json(name = "fakes")
    val altsEnabled: Boolean = true,

    @field:Json(name = "realUsers")
    val usersEnabled: Boolean = false,

    @Json(name = "available")
    val available: Int = 0,

    @Json(name = "link")
    val link: String = "",

    @Json(name = "version")
    val version: String = "",

    @field:Json(name = "reviewAds")
    val debugAd: Boolean = false,

    @field:Json(name = "reviewFakes")
    val debugBots: Boolean = false,

    @field:Json(name = "reviewRealUsers")
    val debugUsers: Boolean = true
) {
    companion object {
        const val VERSION: String = "1.2.5"
    }
}
