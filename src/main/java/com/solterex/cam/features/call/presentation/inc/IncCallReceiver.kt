/*
 * Turns a call broadcast carrying a Profile in "user" into a call on nav; a broadcast without that
 * extra is ignored. A process-wide companion flag picks which nav method runs.
 */
package com.solterex.cam.features.call.presentation.inc

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.solterex.cam.core.data.models.Profile
import app.call.ProfileListener

class IncCallReceiver : BroadcastReceiver() {

    lateinit var nav: ProfileListener

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "com.solterex.cam.actions.CALL_ACTION") {
            val caller: Profile? = intent.getParcelableExtra("user")
            if (caller != null) {
                // Default true gives onProfileLoaded; once the flag is set false through either
                // name, every later broadcast uses onProfileUpdated instead.
                if (useDirectCall) {
                    nav.onProfileLoaded(caller)
                } else {
                    nav.onProfileUpdated(caller)
                }
            }
        }
    }

    companion object {
        /**
         * Only a view of active, so Kotlin and Java callers share one static field.
         */
        var useDirectCall: Boolean
            get() = active
            set(value) {
                active = value
            }

        /** The same flag under the name Java writes as a static field (ClickDispatcher). */
        @JvmField
        var active = true
    }

}
