package com.solterex.cam.core.ads

/**
 * The activity that hosts the banner ad; screens ask it to show the banner.
 */
interface BannerPresenter {
    fun showBanner()
}
