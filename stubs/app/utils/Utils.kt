// Stand-in for Coil's internal Bitmap.safeConfig (internal in the served Coil 1.4.0), named app.utils.Utils by the
// copied Coil transformations in app/transform: a bitmap's config, or ARGB_8888 when it has none (e.g. hardware).
package app.utils

import android.graphics.Bitmap

object Utils {
    fun getSafeConfig(bitmap: Bitmap): Bitmap.Config = bitmap.config ?: Bitmap.Config.ARGB_8888
}
