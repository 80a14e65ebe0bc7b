// Adapter: obfuscated name p.h_2 -> served Coil 1.4.0 ImageRequest; h_2.a_2(context) is its Builder:
// c = data, c(view) = target, d(...) = transformations, a() = build. The app's own
// app.transform.Transformation objects are handed to Coil as Coil transformations.
package p

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import app.transform.Transformation
import coil.bitmap.BitmapPool
import coil.request.ImageRequest
import coil.size.Size

class h_2 {
    class a_2(context: Context) {
        private val builder = ImageRequest.Builder(context)

        var c: Any? = null
            set(value) {
                field = value
                builder.data(value)
            }

        fun c(imageView: ImageView) {
            builder.target(imageView)
        }

        /** The second half of target(ImageView) in the obfuscated builder; the served target() already did it. */
        fun b() {
        }

        fun d(vararg transformations: Transformation) {
            builder.transformations(transformations.map { AppTransformation(it) })
        }

        fun a(): ImageRequest = builder.build()
    }

    private class AppTransformation(private val transformation: Transformation) : coil.transform.Transformation {
        override fun key(): String = transformation.key()

        /**
         * Coil's size argument is not passed on; the app transformation sees only the pool and the
         * input bitmap.
         */
        override suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap =
            transformation.transform(app.bitmap.BitmapPool.of(pool), input) as Bitmap
    }
}
