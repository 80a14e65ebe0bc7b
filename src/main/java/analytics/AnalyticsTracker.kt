/*
 * Starts Firebase, the Facebook l_2 logger, AppsFlyer, Yandex Metrica and an f_2 client in the
 * constructor, then sends each logEvent call to all five in that order. The context must be an
 * ApplicationImpl, because the constructor casts it to Application and then to ApplicationImpl and
 * throws otherwise. AttributionListener gets this tracker during construction, calls back into
 * logEvent when AppsFlyer reports conversion data, and reuses logTag for its own logs.
 */
package analytics

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.core.os.bundleOf

import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.l_2
import com.facebook.g_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.solterex.cam.R
import com.solterex.cam.core.ApplicationImpl
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

import j0.f_2
import j0.s_2

import org.json.JSONObject

class AnalyticsTracker(val context: Context) {

    /**
     * AttributionListener also uses this tag for every callback it logs.
     */
    val logTag = "apps_flyer"
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var facebookAnalytics: l_2
    lateinit var appsFlyerAnalytics: AppsFlyerLib
    lateinit var amplitudeAnalytics: f_2

    init {
        g_2.i(context)
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        facebookAnalytics = l_2(context)
        appsFlyerAnalytics = AppsFlyerLib.getInstance()
        val listener = AttributionListener(this)
        // AppsFlyer gets its key and listener before start, and the listener reports conversions
        // back through logEvent.
        AppsFlyerLib.getInstance()
            .init(
                context.getString(R.string.apps_flyer),
                listener,
                context
            )
        AppsFlyerLib.getInstance().start(context)
        val configBuilder =
            YandexMetricaConfig.newConfigBuilder(context.getString(R.string.metric_yandex))
                .build()
        YandexMetrica.activate(context, configBuilder)
        // The bare cast smart-casts context for the Yandex auto-tracking call below, and throws
        // ClassCastException if the context is not an Application.
        context as Application
        YandexMetrica.enableActivityAutoTracking(context)

        val apiKey = context.getString(R.string.amplitude_api_key)
        // One shared client per instance name, created on first use
        val amplitude = synchronized(j0.a_2::class.java) {
            val instanceName = s_2.d(null)
            val instances = j0.a_2.a
            var client = instances[instanceName] as f_2?
            if (client == null) {
                client = f_2(instanceName)
                instances[instanceName] = client
            }
            client
        }
        synchronized(amplitude) {
            amplitude.e(context, apiKey)
        }
        // Registering callbacks needs ApplicationImpl, so a plain Application context passes the
        // earlier cast but throws here.
        val app = context as ApplicationImpl
        if (!amplitude.C && amplitude.a("enableForegroundTracking()")) {
            app.registerActivityLifecycleCallbacks(j0.b_2(amplitude))
        }
        amplitudeAnalytics = amplitude
    }

    fun logEvent(event: String, map: Map<String, Any?>?) {
        var bundle: Bundle? = null
        var jsonObject: JSONObject? = null
        // Only String and Int values go into the Bundle and JSON, and Ints become strings in the
        // JSON. For mapOf("from" to "menu", "n" to 3, "ok" to true), the Bundle holds from and
        // n=3, the JSON is {"from":"menu","n":"3"} and ok is dropped, while AppsFlyer and Yandex
        // still get the raw map with all three. A null map leaves both null.
        map?.also {
            bundle = bundleOf()
            jsonObject = JSONObject()
            map.entries.forEach { entry ->
                if (entry.value is String) {
                    bundle?.putString(entry.key, entry.value as String)
                    jsonObject?.put(entry.key, entry.value)
                } else if (entry.value is Int) {
                    bundle?.putInt(entry.key, entry.value as Int)
                    jsonObject?.put(entry.key, "${entry.value}")
                }
            }
        }
        // One try covers every SDK call, so an exception from an earlier SDK skips the later ones
        // and is only logged.
        try {
            firebaseAnalytics.logEvent(event, bundle)
            facebookAnalytics.b(event, bundle)
            appsFlyerAnalytics.logEvent(context, event, map)
            YandexMetrica.reportEvent(event, map)
            val amplitude = amplitudeAnalytics
            val timestamp = System.currentTimeMillis()
            // Amplitude rejects blank event names
            val canLog = if (s_2.c(event)) {
                Log.e("j0.f", "Argument eventType cannot be null or blank in logEvent()")
                false
            } else {
                amplitude.a("logEvent()")
            }
            if (canLog) {
                val properties = jsonObject?.let { s_2.b(it) }
                amplitude.i(j0.j_2(amplitude, event, properties, null, null, null, null, timestamp))
            }

        } catch (e: Throwable) {
            Log.e("AnalyticsError", e.message ?: "Unknown error")
        }
    }

    /** A gift dialog opened for sending, with where it was opened from. */
    fun sendGiftsFrom(from: String) = logEvent("send_gifts_from", mapOf("from" to from))
}
