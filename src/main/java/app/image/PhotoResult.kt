/*
 * Callers handle the two subclasses; the sealed parent makes a when over them exhaustive.
 */
package app.image

/**
 * Outcome of adding a photo: the path the server stored it under, or the error.
 */
sealed class PhotoResult {
    class Added(val path: String) : PhotoResult()
    class Failed(val message: String) : PhotoResult()
}
