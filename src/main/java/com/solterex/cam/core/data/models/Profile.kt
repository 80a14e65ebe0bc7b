package com.solterex.cam.core.data.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import lb.k_2

@Keep
@Parcelize
data class Profile constructor(

    @k_2(name = "gender")
    val gender: Int,

    @k_2(name = "name")
    val name: String?,

    @k_2(name = "country")
    val country: String?,

    @k_2(name = "age")
    val age: Int,

    @field:k_2(name = "user_id")
    val userId: Int,

    @k_2(name = "opentok")
    val opentok: Opentok?,

    @k_2(name = "account")
    val account: Account,

    @k_2(name = "avatar")
    val avatar: String?,

    @k_2(name = "photo")
    val photo: String?,

    @k_2(name = "video")
    val video: String?
) : Parcelable
