/*
 * Abstract paged result shape: a count, nullable next and previous strings, and items.
 */
package com.solterex.cam.core.data.models

import androidx.annotation.Keep

@Keep abstract class Response<T> {
    abstract val count: Int
    abstract val next: String?
    abstract val previous: String?
    abstract val results: List<T>
}
