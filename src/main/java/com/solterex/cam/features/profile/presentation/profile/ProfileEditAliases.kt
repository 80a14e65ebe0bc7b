package com.solterex.cam.features.profile.presentation.profile

import app.data.user.UserInfo
import com.solterex.cam.core.ApplicationImpl
import com.solterex.cam.features.profile.data.remote.request.ProfileUpdateRequest
import common.Gender

/** ApplicationImpl.isInForeground under the name the profile edit screen uses. */
var ApplicationImpl.foreground: Boolean
    get() = isInForeground
    set(value) {
        isInForeground = value
    }

/** The stored user's name (UserInfo.username) under the profile edit screen's name. */
val UserInfo.nickname: String?
    get() = username

/** The stored user's avatar path (UserInfo.avatar) under the profile edit screen's name. */
val UserInfo.avatarPath: String?
    get() = avatar

/** The gender as the screen hands it over (a Gender name): MALE is sent as 1, any other as 0. */
fun ProfileUpdateRequest.setGender(gender: String) {
    this.gender = if (gender == Gender.MALE.toString()) 1 else 0
}

/** Sets the nickname to send. */
fun ProfileUpdateRequest.setName(name: String) {
    this.name = name
}
