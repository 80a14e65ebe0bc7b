/*
 * Paged response whose results are Person records, filling the count, nullable next and previous,
 * and results members declared by Response.
 */
package com.solterex.cam.features.stories.data.remote.response

import androidx.annotation.Keep

import com.solterex.cam.core.data.models.Response
import com.solterex.cam.features.stories.domain.models.Person

@Keep
data class StoriesResponse(
    override val count: Int,
    override val next: String?,
    override val previous: String?,
    override val results: List<Person>
): Response<Person>()
