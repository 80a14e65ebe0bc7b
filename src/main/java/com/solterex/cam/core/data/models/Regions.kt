/*
 * Wraps a list of regions together with a separately supplied count.
 */
package com.solterex.cam.core.data.models

import androidx.annotation.Keep

@Keep data class Regions(val count: Int, val items: List<Region>)
