/*
 * Lazily creates and caches one Firebase Analytics instance from the default Firebase app's
 * context; initialize() only forces that first creation.
 */
package analytics

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The process's Firebase Analytics instance. ApplicationImpl sets it up right after Firebase is initialised; the
 * banner listener logs its impressions through provide().
 */
object AnalyticsProvider {
    private var analytics: FirebaseAnalytics? = null

    fun initialize() {
        provide()
    }

    /**
     * Synchronized so two first callers cannot both build and store an instance.
     */
    @Synchronized
    fun provide(): FirebaseAnalytics =
        analytics ?: FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext).also { analytics = it }
}
