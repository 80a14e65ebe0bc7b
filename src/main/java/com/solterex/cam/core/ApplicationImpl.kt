package com.solterex.cam.core

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.HiltBaseApplication
import analytics.AnalyticsTracker
import app.main.MainViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.solterex.cam.R
import ui.ToastUtil
import analytics.AnalyticsProvider

class ApplicationImpl :
  HiltBaseApplication(),
  Application.ActivityLifecycleCallbacks,
  DefaultLifecycleObserver {
  private var currentActivity: Activity? = null

  /** Callback invoked after an app open ad was dismissed or failed to show. */
  interface AdCompletionCallback {
    fun onComplete()
  }

  /** Inner class that loads and shows app open ads. */
  inner class AppOpenAdManager {
    /** Ad data. */
    internal var ad: AppOpenAd? = null

    /** Flag indicating whether the ad reference is currently loading or not. */
    private var isLoading = false
    internal var isShowing = false

    private var loadTime: Long = 0

    /**
     * An ad counts as available only while less than 14400000 ms (four hours) have passed since loadTime.
     */
    private fun isAdAvailable() = this.ad != null && System.currentTimeMillis() - loadTime < 14400000L

    /**
     * Load an ad.
     *
     * @param context The context used to load the ad.
     * @param onLoad Callback receiving the loaded ad.
     */
    fun loadAd(context: Context, onLoad: (AppOpenAd) -> Unit) {
      // A call made during a load returns at once, and that caller's onLoad is never invoked.
      if (this.isLoading) {
        return
      } else if (this.isAdAvailable()) {
        onLoad(this.ad!!)

        return
      }

      // This is set before the request, so any call arriving before a callback is skipped.
      this.isLoading = true

      AppOpenAd.load(
        context,
        context.getString(R.string.ad_unit_id),
        AdRequest.Builder().build(),
        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
        object : AppOpenAd.AppOpenAdLoadCallback() {
          /** Called when the ad has finished loading. */
          override fun onAdLoaded(ad: AppOpenAd) {
            this@AppOpenAdManager.ad = ad
            this@AppOpenAdManager.isLoading = false
            this@AppOpenAdManager.loadTime = System.currentTimeMillis()

            onLoad(ad)
          }

          /** Called when an ad request failed. */
          override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            this@AppOpenAdManager.isLoading = false

            // Each failed load adds one to the stored tryCount. Only a dismissed ad resets it.
            saveTryCount(this@ApplicationImpl, preferences.value.getLong("tryCount", 0) + 1)

            Log.e(javaClass.simpleName, "$loadAdError")

            // This retries with the same context and callback after 2 s, doubling with each stored
            // failure up to 64 s. Every failure starts another request.
            Handler(Looper.getMainLooper()).postDelayed({ this@AppOpenAdManager.loadAd(context, onLoad) },
              1000L shl preferences.value.getLong("tryCount", 0).coerceIn(1, 6).toInt())
          }
        },
      )
    }

    /**
     * Show the ad.
     *
     * @param activity The current activity.
     */
    fun showAd(activity: Activity) {
      val onComplete = object : AdCompletionCallback {
        override fun onComplete() {
        }
      }

      // Nothing is shown while an ad is already up, while ads are disabled, or when no fresh ad is
      // cached.
      if (isShowing || !mainViewModel.availableFunctions.adEnabled || !this.isAdAvailable()) {
        return
      }

      this.ad!!.fullScreenContentCallback = AppOpenFullScreenCallback(
        this,
        this@ApplicationImpl,
        onComplete,
        activity,
      )

      // The ad is shown only while isInForeground is false. The callback above is set either way.
      if (!this@ApplicationImpl.isInForeground) {
        // This is set before show(), so onActivityStarted keeps the activity that was current
        // before the ad.
        this.isShowing = true

        this.ad!!.show(activity)
      }
    }
  }

  lateinit var metricsManager: AnalyticsTracker

  /**
   * showAd reads this property, so it must be assigned before an ad is shown, or the access
   * throws.
   */
  lateinit var mainViewModel: MainViewModel

  lateinit var appOpenAdManager: AppOpenAdManager

  /** While set, no app open ad is shown. */
  var isInForeground = false

  val preferences = lazy {
    applicationContext.getSharedPreferences("prefs", Context.MODE_PRIVATE)
  }

  /**
   * Registers for lifecycle events, creates the app open ad manager and the notification channel.
   */
  override fun onCreate() {
    super<HiltBaseApplication>.onCreate()

    FirebaseApp.initializeApp(this)

    // Toasts shown from the data layer, which has no Context of its own, use the application's.
    ToastUtil.context = this

    registerActivityLifecycleCallbacks(this)

    ProcessLifecycleOwner.get().lifecycle.addObserver(this)

    AnalyticsProvider.initialize()

    // This must be set in onCreate, because onActivityStarted reads this lateinit property.
    appOpenAdManager = AppOpenAdManager()

    // Notification channels exist only on API 26+.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel(
        "notification_channel",
        "Honey",
        NotificationManager.IMPORTANCE_DEFAULT,
      ).apply {
        this.description = "notifications"

        // Register the channel with the system.
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
          .createNotificationChannel(this)
      }
    }
  }

  override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
  }

  override fun onActivityDestroyed(activity: Activity) {
  }

  override fun onActivityPaused(activity: Activity) {
  }

  override fun onActivityResumed(activity: Activity) {
  }

  override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
  }

  override fun onActivityStarted(activity: Activity) {
    // While an ad is showing, a newly started activity does not replace currentActivity.
    if (!this.appOpenAdManager.isShowing) {
      this.currentActivity = activity
    }
  }

  override fun onActivityStopped(activity: Activity) {
  }

  /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
  override fun onStart(owner: LifecycleOwner) {
    super.onStart(owner)

    // No ad is shown until some activity has started and set currentActivity.
    if (this.currentActivity != null) {
      // The ad is shown only after the token request succeeds. currentActivity is read when the
      // listener runs.
      FirebaseMessaging.getInstance().token.addOnCompleteListener {
        if (!it.isSuccessful) {
          return@addOnCompleteListener
        }

        this.appOpenAdManager.showAd(this.currentActivity!!)
      }
    }
  }

  companion object {
    /** Value the stored "tryCount" starts from and is reset to. */
    const val DEFAULT_TRY_COUNT = 0

    /**
     * Save [tryCount] to preferences with key "tryCount".
     *
     * @param tryCount The value to store.
     */
    fun saveTryCount(app: ApplicationImpl, tryCount: Long) {
      // commit() writes synchronously, so it blocks the calling thread until the value is stored.
      app.preferences.value.edit().putLong("tryCount", tryCount).commit()
    }
  }
}
