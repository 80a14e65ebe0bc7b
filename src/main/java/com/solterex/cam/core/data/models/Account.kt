package com.solterex.cam.core.data.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Keep
@Parcelize
data class Account constructor(

    @Json(name = "coins")
    val coins: Int,

    @Json(name = "gifts")
    val gifts: List<String>? = null
) : Parcelable
