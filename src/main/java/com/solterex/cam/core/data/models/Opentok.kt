package com.solterex.cam.core.data.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import lb.k_2

@Keep
@Parcelize
data class Opentok constructor(

    @field:k_2(name = "token")
    val opentokToken: String,

    @field:k_2(name = "api_key")
    val opentokApiKey: String,

    @field:k_2(name = "session_id")
    val opentokSessionId: String
) : Parcelable
