package com.solterex.cam.core.ads

/**
 * The activity that hosts the banner ad; screens ask it to show the banner.
 */
interface BannerPresenter {
    fun showBanner()

    /** Brings the banner back after a screen hid it (call and search screens). */
    fun reset()

    /** Hides the banner while the search runs. */
    fun hideBanner()
}
