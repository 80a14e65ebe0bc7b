package com.solterex.cam.core.data.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import lb.k_2

@Keep
@Parcelize
data class Account constructor(

    @k_2(name = "coins")
    val coins: Int,

    @k_2(name = "gifts")
    val gifts: List<String>? = null
) : Parcelable
