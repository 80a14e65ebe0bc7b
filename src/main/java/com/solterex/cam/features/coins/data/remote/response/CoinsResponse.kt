/*
 * Moshi parses a coins reply into its status string and an Account object.
 */
package com.solterex.cam.features.coins.data.remote.response

import androidx.annotation.Keep
import com.solterex.cam.core.data.models.Account
import com.squareup.moshi.Json

@Keep
data class CoinsResponse(@Json(name = "status") val status: String, @Json(name = "account") val account: Account)
