/*
 * Holds sign-up error messages as one nullable list per form field; form-wide messages are mapped
 * from the JSON key non_field_errors into common.
 */
package com.solterex.cam.features.auth.presentation.util

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class SignUpError(
    val username: List<String>?,
    val email: List<String>?,
    val password: List<String>?,
    val age: List<String>?,
    val gender: List<String>?,
    @field:Json(name = "non_field_errors")
    val common: List<String>?,
)
