package com.solterex.cam.features.search.data.remote.request

import androidx.annotation.Keep
import lb.k_2

/**
 * Carries no gender field; defaults are region WW and ages 18 to 100.
 */
@Keep
data class SearchBothGendersRequest(
    @field:k_2(name = "country") val region: String = "WW",
    @field:k_2(name = "age_from") val from: Int = 18,
    @field:k_2(name = "age_to") val to: Int = 100,
)
