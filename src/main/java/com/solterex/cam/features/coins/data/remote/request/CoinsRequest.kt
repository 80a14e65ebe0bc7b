/*
 * Moshi turns this into a request body holding a single integer, amount.
 */
package com.solterex.cam.features.coins.data.remote.request

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class CoinsRequest(@Json(name = "amount") val amount: Int)
