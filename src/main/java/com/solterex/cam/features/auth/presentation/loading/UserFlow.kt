package com.solterex.cam.features.auth.presentation.loading

import app.dao.UserDataDao
import app.data.user.UserInfo
import kotlinx.coroutines.flow.Flow

/** The stored user as a flow, under the name the loading screen uses (UserDataDao.getUser). */
fun UserDataDao.userFlow(): Flow<UserInfo?> = getUser()
