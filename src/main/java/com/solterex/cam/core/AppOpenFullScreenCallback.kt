package com.solterex.cam.core

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.solterex.cam.core.ApplicationImpl.AdCompletionCallback
import com.solterex.cam.core.ApplicationImpl.AppOpenAdManager

/** Full screen content callback for app open ads shown when the app is moved to the foreground. */
class AppOpenFullScreenCallback(
  private val adManager: AppOpenAdManager,
  private val app: ApplicationImpl,
  private val onComplete: AdCompletionCallback,
  private val activity: Activity,
) : FullScreenContentCallback() {
  /** Called when dismissed. */
  override fun onAdDismissedFullScreenContent() {
    // Set the reference to null so isAdAvailable() returns false.
    adManager.ad = null
    // isShowing must be cleared, or showAd stays blocked and onActivityStarted stops tracking
    // activities.
    adManager.isShowing = false

    // This is logged before the reset below, so the event carries the failures counted since the
    // last dismissal.
    app.metricsManager.logEvent(
      "AppOpen_AdsTap",
      mapOf("tryCount" to app.preferences.value.getLong("tryCount", ApplicationImpl.DEFAULT_TRY_COUNT.toLong())),
    )

    ApplicationImpl.saveTryCount(app, ApplicationImpl.DEFAULT_TRY_COUNT.toLong())

    onComplete.onComplete()

    // Preload the next ad.
    adManager.loadAd(activity, EmptyAdLoadCallback)
  }

  /** Called when failed to show. */
  override fun onAdFailedToShowFullScreenContent(adError: AdError) {
    // A failed show gets the same cleanup as a dismissal, but the stored tryCount keeps its value.
    adManager.ad = null
    adManager.isShowing = false

    app.metricsManager.logEvent("AppOpen_Ads_DelegateError", null)

    onComplete.onComplete()

    // Preload the next ad.
    adManager.loadAd(activity, EmptyAdLoadCallback)
  }

  /** Called when showed. */
  override fun onAdShowedFullScreenContent() {
    app.metricsManager.logEvent("AppOpen_Ads", null)
  }
}
