// Adapter: app.bitmap.BitmapPool -> served Coil 1.4.0 coil.bitmap.BitmapPool (the app reads it as
// pool[width, height, config], so get is an operator here); of(pool) wraps a Coil pool.
package app.bitmap

import android.graphics.Bitmap

interface BitmapPool : coil.bitmap.BitmapPool {
    override operator fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap

    companion object {
        fun of(pool: coil.bitmap.BitmapPool): BitmapPool =
            pool as? BitmapPool ?: Wrapped(pool)
    }

    private class Wrapped(private val pool: coil.bitmap.BitmapPool) : BitmapPool, coil.bitmap.BitmapPool by pool {
        override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap = pool.get(width, height, config)
    }
}
