/*
 * Blurs a bitmap with RenderScript's intrinsic blur. The input is drawn into a pooled bitmap
 * scaled by 1/sampling, the blur runs on that copy, and the copy is returned. Radius and sampling
 * are fixed, so every instance gives the same key string.
 */
package app.transform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.annotation.RequiresApi
import app.bitmap.BitmapPool
import app.utils.Utils

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
class BlurTransformation(
    private val context: Context
) : Transformation {

    /**
     * The intrinsic blur accepts a radius of at most 25; the init check confirms that 20 is within
     * range.
     */
    private val radius = 20f
    /**
     * With sampling 1 the pooled bitmap has the input's size, e.g. 400x300 stays 400x300; sampling
     * 2 would give 200x150.
     */
    private val sampling = 1f

    init {
        require(radius in 0.0..25.0) { "radius must be in [0, 25]." }
    }

    override fun transform(pool: BitmapPool, input: Bitmap): Any? {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        val bitmap = pool[
            (input.width / sampling).toInt(),
            (input.height / sampling).toInt(),
            Utils.getSafeConfig(input)
        ]
        val canvas = Canvas(bitmap)
        // Scaling the canvas by the same factor as the bitmap size lets the whole input fit the
        // bitmap.
        canvas.scale(1 / sampling, 1 / sampling)
        canvas.drawBitmap(input, 0f, 0f, paint)

        var rs: RenderScript? = null
        var src: Allocation? = null
        var dst: Allocation? = null
        var blurScript: ScriptIntrinsicBlur? = null
        // The finally block releases the context, both allocations and the script even when a step
        // throws, since they hold native resources.
        try {
            rs = RenderScript.create(context)
            src = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT)
            // dst takes src's type, so the blur output has the bitmap's size and format, which
            // copyTo needs.
            dst = Allocation.createTyped(rs, src.type)
            blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            blurScript.setRadius(radius)
            blurScript.setInput(src)
            blurScript.forEach(dst)
            dst.copyTo(bitmap)
        } finally {
            rs?.destroy()
            src?.destroy()
            dst?.destroy()
            blurScript?.destroy()
        }
        return bitmap
    }

    /**
     * Equality compares context as well as the parameters, but key leaves context out, so two
     * instances with different contexts are unequal yet share one key.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is BlurTransformation -> {
                return context == other.context
                        && radius == other.radius
                        && sampling == other.sampling
            }
            else -> super.equals(other)
        }
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + radius.hashCode()
        result = 31 * result + sampling.hashCode()
        return result
    }

    override fun toString(): String {
        return "BlurTransformation(context=$context, radius=$radius, sampling=$sampling)"
    }

    override fun key(): String {
        return BlurTransformation::class.java.name + "-" + radius + "-" + sampling
    }
}
