/*
 * Crops a bitmap to a circle whose diameter is the input's shorter side, centred on the input. It
 * paints an opaque disc on a pooled square bitmap. It then draws the input with SRC_IN, so only
 * pixels inside the disc are kept.
 */
package app.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import app.bitmap.BitmapPool
import app.utils.Utils
import kotlin.math.min

class CircleCropTransformation : Transformation {

    override fun transform(pool: BitmapPool, input: Bitmap): Any? {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val minSize = min(input.width, input.height)
        val r = minSize / 2f

        val bitmap = pool[minSize, minSize, Utils.getSafeConfig(input)]
        val canvas = Canvas(bitmap)
        canvas.drawCircle(r, r, r, paint)
        paint.xfermode = SRC_IN_XFERMODE
        // The offsets centre the input on the square; e.g. 400x300 gives r = 150 and draws at
        // (-50, 0), so the middle 300 columns fill the 300x300 bitmap.
        canvas.drawBitmap(input, r - input.width / 2f, r - input.height / 2f, paint)
        return bitmap
    }

    /**
     * The crop takes no parameters, so all instances are equal and share a hash and key based on
     * the class.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is CircleCropTransformation -> true
            else -> super.equals(other)
        }
    }

    override fun hashCode() = this::class.java.hashCode()

    override fun toString() = "CircleCropTransformation()"

    override fun key() = this::class.java.name

    companion object {
        val SRC_IN_XFERMODE = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }
}
