package com.solterex.cam.features.coins.data.remote.response

import androidx.annotation.Keep
import com.solterex.cam.core.data.models.Account
import json.JsonField

/**
 * Kept from shrinking; maps the reply's "status" and "account" keys.
 */
@Keep
data class CoinsResponse(@JsonField(name = "status") val status: String, @JsonField(name = "account") val account: Account)
