/*
 * Search filter with gender, which defaults to 2, and the same region and age defaults as the
 * both-genders request.
 */
package com.solterex.cam.features.search.data.remote.request

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class SearchRequest(
    @field:Json(name = "gender") val sex: Int = 2,
    @field:Json(name = "country") val region: String = "WW",
    @field:Json(name = "age_from") val from: Int = 18,
    @field:Json(name = "age_to") val to: Int = 100,
) {
    /**
     * Copies region and ages and drops sex.
     */
    fun toSearchBothGenders(): SearchBothGendersRequest {
        return SearchBothGendersRequest(
            region = region,
            from = from,
            to = to
        )
    }
}
