/*
 * Implementers supply only showBanner and hideBanner, because reset has a default body that calls
 * showBanner.
 */
package com.solterex.cam.core.ads

/**
 * The activity that hosts the banner ad; screens ask it to show the banner.
 */
interface BannerPresenter {
    fun showBanner()

    /** Hides the banner (the search screen hides it while a search runs). */
    fun hideBanner()

    /** Back to the default banner: shown again (the search screen in Idle). */
    fun reset() = showBanner()
}
