package com.solterex.cam.core.data.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Keep
@Parcelize
data class Opentok constructor(

    @field:Json(name = "token")
    val opentokToken: String,

    @field:Json(name = "api_key")
    val opentokApiKey: String,

    @field:Json(name = "session_id")
    val opentokSessionId: String
) : Parcelable
