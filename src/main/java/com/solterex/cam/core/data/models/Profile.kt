package com.solterex.cam.core.data.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Keep
@Parcelize
data class Profile constructor(

    @Json(name = "gender")
    val gender: Int,

    @Json(name = "name")
    val name: String?,

    @Json(name = "country")
    val country: String?,

    @Json(name = "age")
    val age: Int,

    @field:Json(name = "user_id")
    val userId: Int,

    @Json(name = "opentok")
    val opentok: Opentok?,

    @Json(name = "account")
    val account: Account,

    @Json(name = "avatar")
    val avatar: String?,

    @Json(name = "photo")
    val photo: String?,

    @Json(name = "video")
    val video: String?
) : Parcelable
