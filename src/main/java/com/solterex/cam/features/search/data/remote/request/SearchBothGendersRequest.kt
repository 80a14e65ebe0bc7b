/*
 * Search filter without gender: region defaults to WW and ages to 18 through 100.
 */
package com.solterex.cam.features.search.data.remote.request

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class SearchBothGendersRequest(
    @field:Json(name = "country") val region: String = "WW",
    @field:Json(name = "age_from") val from: Int = 18,
    @field:Json(name = "age_to") val to: Int = 100,
)
