/*
 * Contract for adding a photo taken from a source and returning its result.
 */
package app.api

import app.image.ImageRequest
import app.image.PhotoResult

interface PhotoAdder {

    interface PhotoSource {

        fun getPhoto(): ImageRequest
    }

    suspend fun addPhoto(photoSource: PhotoSource): PhotoResult
}
