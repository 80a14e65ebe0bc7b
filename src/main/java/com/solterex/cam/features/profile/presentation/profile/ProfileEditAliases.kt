package com.solterex.cam.features.profile.presentation.profile

import app.data.user.UserInfo
import com.solterex.cam.core.ApplicationImpl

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
