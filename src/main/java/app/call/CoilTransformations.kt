/*
 * Adapts the app's own Transformation type to Coil's, so app transformations can be passed to an
 * ImageRequest builder. Both key and transform delegate to the wrapped transformation.
 */
package app.call

import android.graphics.Bitmap
import app.transform.Transformation
import coil.bitmap.BitmapPool
import coil.request.ImageRequest
import coil.size.Size

/**
 * The app's own image transformations (app.transform) handed to Coil's request builder, which
 * takes Coil transformations: the call screens write `transformations(CircleCropTransformation())`
 * inside `ImageView.load { }`.
 */
class CoilTransformation(private val transformation: Transformation) : coil.transform.Transformation {
    override fun key(): String = transformation.key()

    override suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap =
        transformation.transform(app.bitmap.BitmapPool.of(pool), input) as Bitmap
}

/**
 * Wraps each argument in order, so the transformations run in the order given.
 */
fun ImageRequest.Builder.appTransformations(vararg transformations: Transformation): ImageRequest.Builder =
    transformations(transformations.map { CoilTransformation(it) })
