/*
 * Callback that, on receiving an app-open ad, has the application's ad manager show an ad over the
 * held activity.
 */
package app.di

import android.app.Activity
import com.google.android.gms.ads.appopen.AppOpenAd
import com.solterex.cam.core.ApplicationImpl

class ShowAppOpenAdAction(
    private val app: ApplicationImpl,
    private val activity: Activity,
) : (AppOpenAd) -> Unit {
    override fun invoke(ad: AppOpenAd) {
        app.appOpenAdManager.showAd(activity)
    }
}
