/*
 * Holds one region as a code paired with its display name.
 */
package com.solterex.cam.core.data.models

import androidx.annotation.Keep

@Keep data class Region(val code: String, val name: String)
