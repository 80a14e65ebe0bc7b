/*
 * onCreate builds the main screen and ties the navigation controller to the bottom navigation and
 * the banner. It then starts the consent check, the ad loader, the country loading and the three
 * alarms. It also launches a coroutine that waits for a stored token, connects, and refreshes the
 * chats. The lateinit view models and managers must be assigned by the time super.onCreate
 * returns, or the first read throws UninitializedPropertyAccessException. The call receiver
 * registered in onCreate is unregistered in onDestroy.
 */
package com.solterex.cam.core.presentation

import analytics.AnalyticsTracker
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.fragment.NavHostFragment
import app.ads.AdsLoader
import app.billing.PurchasesManager
import app.call.ProfileListener
import app.chat.list.ChatsListViewModel
import app.container.BannerAdListener
import app.container.BottomNavVisibilityListener
import app.container.ConsentUpdateListener
import app.container.InjectableActivity
import app.container.MessagePushHandler
import app.container.ObservedCallback
import app.container.PresentPushHandler
import app.main.LoadCountriesTask
import app.main.MainViewModel
import app.main.SetAdsLoaderTask
import app.ui.binding.MainScreenBinding
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.solterex.cam.R
import com.solterex.cam.core.ads.BannerPresenter
import com.solterex.cam.core.data.models.Profile
import com.solterex.cam.core.service.AlarmReceiverEveryDayNotification19
import com.solterex.cam.core.service.AlarmReceiverMessageNotificationCount11
import com.solterex.cam.core.service.AlarmReceiverMessageNotificationCount20
import com.solterex.cam.features.call.presentation.inc.IncCallReceiver
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The app's only activity: hosts the navigation graph, the bottom navigation and the banner; opens the incoming call,
 * connects the websocket once a token is stored and registers what no screen registers (the call receiver, the
 * three daily alarms).
 */
class ContainerActivity : InjectableActivity(), BannerPresenter, ProfileListener {
    lateinit var mainViewModel: MainViewModel
    lateinit var purchasesManager: PurchasesManager
    lateinit var chatViewModel: ChatsListViewModel
    lateinit var metricsManager: AnalyticsTracker
    lateinit var binding: MainScreenBinding
    var adsVisible = false
    @JvmField var consentInformation: ConsentInformation? = null
    /**
     * One receiver instance per activity, so the object registered in onCreate is the same one
     * onDestroy unregisters.
     */
    private val incCallReceiver = IncCallReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast needs the container to hold a NavHostFragment. After setContentView that
        // fragment exists, so its navController can be read here.
        val navController = (supportFragmentManager.findFragmentById(R.id.mainFragmentContainerView) as NavHostFragment).navController
        navController.addOnDestinationChangedListener(BottomNavVisibilityListener(this))
        // Menu item ids double as destination ids, so each item needs a destination with the same
        // id. Returning true keeps the tapped item shown as selected.
        binding.bottomNavigation.setOnItemSelectedListener { navController.navigate(it.itemId); true }
        // A reselected tab whose screen is shown stays as it is (without this listener the selection listener runs again
        // and stacks a copy); one whose screen was left by its own button opens again.
        binding.bottomNavigation.setOnItemReselectedListener { item ->
            if (navController.currentDestination?.hierarchy?.none { it.id == item.itemId } == true) navController.navigate(item.itemId)
        }
        binding.adView.setListener(BannerAdListener(this))
        // The callback receives profile changes while the activity is at least started.
        // onProfileLoaded builds an equal callback and drives it directly.
        mainViewModel.profileLiveData.observe(this, ObservedCallback(this, 0))
        // nav is set before the receiver is registered, so a broadcast that arrives at once
        // already finds the activity.
        incCallReceiver.nav = this
        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts sent from within this app.
        ContextCompat.registerReceiver(this, incCallReceiver, IntentFilter("com.solterex.cam.actions.CALL_ACTION"), ContextCompat.RECEIVER_NOT_EXPORTED)
        val consent = UserMessagingPlatform.getConsentInformation(this)
        consentInformation = consent
        // The update runs asynchronously. The form is loaded only from its success callback, and
        // shown only if consent requires it. A failure is just logged with its error code and
        // message.
        consent.requestConsentInfoUpdate(this, ConsentRequestParameters.Builder().build(), {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, ConsentUpdateListener(this))
        }, { Log.w("ContentValues", "${it.errorCode}: ${it.message}") })
        // The loader only calls loadAd on the banner view. It is given to the view model directly
        // here and again through SetAdsLoaderTask.
        val adsLoader = object : AdsLoader {
            override fun load() = binding.adView.loadAd()
        }
        mainViewModel.adLoader = adsLoader
        mainViewModel.initInterstitial(this)
        // lifecycleScope runs this on the main thread and cancels it when the activity is
        // destroyed.
        lifecycleScope.launch { SetAdsLoaderTask(mainViewModel, adsLoader).run() }
        // Country loading runs on the IO dispatcher, off the main thread.
        lifecycleScope.launch(Dispatchers.IO) { LoadCountriesTask(this@ContainerActivity, mainViewModel).run() }
        // This runs on every onCreate. An equal PendingIntent replaces the alarm set before rather
        // than adding a second one.
        scheduleAlarm(19, AlarmReceiverEveryDayNotification19::class.java)
        scheduleAlarm(11, AlarmReceiverMessageNotificationCount11::class.java)
        scheduleAlarm(20, AlarmReceiverMessageNotificationCount20::class.java)
        lifecycleScope.launch {
            // first suspends until a user row with a non-empty token arrives, so connecting waits
            // for sign-in. The predicate rejects null rows, so both !! operators always hold.
            val user = mainViewModel.userDataDao.getUser().first { !it?.apiToken.isNullOrEmpty() }!!
            mainViewModel.connect(this@ContainerActivity, user.apiToken!!)
            // The two refresh calls run one after the other, each with a new handler bound to this
            // activity.
            chatViewModel.refreshChats(MessagePushHandler(this@ContainerActivity))
            chatViewModel.refreshChats(PresentPushHandler(this@ContainerActivity))
        }
    }

    override fun onDestroy() {
        // Unregisters the receiver registered in onCreate before the base teardown runs.
        unregisterReceiver(incCallReceiver)
        super.onDestroy()
    }

    /**
     * Sets a daily repeating RTC alarm for the given hour. RTC alarms do not wake the device and
     * fire at the next wake-up instead.
     */
    private fun scheduleAlarm(hour: Int, receiver: Class<*>) {
        // Only the hour, minute and second are set, so the current milliseconds remain. For
        // example, called at 20:30 with hour 19, today's 19:00 has passed, so the first alarm is
        // tomorrow at 19:00; called at 10:00, it is today at 19:00.
        val time = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
            if (timeInMillis < System.currentTimeMillis()) add(Calendar.DAY_OF_YEAR, 1)
        }
        // The hour doubles as the request code, so the three alarms get distinct PendingIntents
        // and one does not overwrite another.
        val intent = PendingIntent.getBroadcast(this, hour, Intent(this, receiver), PendingIntent.FLAG_IMMUTABLE)
        (getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            .setRepeating(AlarmManager.RTC, time.timeInMillis, AlarmManager.INTERVAL_DAY, intent)
    }

    override fun showBanner() {
        // VISIBLE shows the ad view again in the space that GONE had removed.
        binding.adView.visibility = View.VISIBLE
    }

    override fun hideBanner() {
        // GONE removes the ad view from the layout, so the content below takes its space.
        binding.adView.visibility = View.GONE
    }

    /** An incoming call opens the incoming-call screen the way the countdown's profile does. */
    override fun onProfileLoaded(profile: Profile) = ObservedCallback(this, 0).onChanged(profile)

    /**
     * An updated profile is handled exactly like a first load.
     */
    override fun onProfileUpdated(profile: Profile) = onProfileLoaded(profile)
}
