/*
 * Contract for pooled bitmap transforms, each identified by a key string.
 */
package app.transform

import android.graphics.Bitmap
import app.bitmap.BitmapPool

interface Transformation {
    fun transform(pool: BitmapPool, toTransform: Bitmap): Any?
    fun key(): String
}
