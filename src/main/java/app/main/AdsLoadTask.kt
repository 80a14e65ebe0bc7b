/*
 * Runs the held AdsLoader's load call once each time run is invoked.
 */
package app.main

import app.ads.AdsLoader

class AdsLoadTask(
    private val adsLoader: AdsLoader
) {
    fun run() {
        adsLoader.load()
    }
}
