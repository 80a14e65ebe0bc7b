package media.codec

import app.navigation.AppNavigation

/** Media helpers under the name the profile edit screen uses (the JPEG quality is AppNavigation's). */
object MediaUtils {

    /** JPEG quality for a bitmap of byteCount bytes (AppNavigation.qualityForSize). */
    @JvmStatic
    fun jpegQuality(byteCount: Int): Int = AppNavigation.qualityForSize(byteCount)
}
