/*
 * Holds login error messages for each field, with form-wide messages mapped from the JSON key
 * non_field_errors.
 */
package com.solterex.cam.features.auth.presentation.util

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class LoginError(
    val username: List<String>?,
    val password: List<String>?,
    @field:Json(name = "non_field_errors")
    val common: List<String>?,
)
