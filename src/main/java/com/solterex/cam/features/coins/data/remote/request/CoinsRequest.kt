package com.solterex.cam.features.coins.data.remote.request

import androidx.annotation.Keep
import json.JsonField

/**
 * Kept from shrinking; the JSON key is fixed as "amount".
 */
@Keep
data class CoinsRequest(@JsonField(name = "amount") val amount: Int)
