/*
 * Passes the user IDs carried by a users-found broadcast to a callback, which must be set before
 * any broadcast arrives.
 */
package com.solterex.cam.features.search.domain.models

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import callbacks.UsersCallback

class SearchUsersReceiver : BroadcastReceiver() {

    lateinit var callback: UsersCallback

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "com.solterex.cam.actions.USERS_FOUND_ACTION") {
            // Nothing is called when the "users" int array extra is missing.
            intent.getIntArrayExtra("users")?.let { ids ->
                callback.onUsersFound(ids.toList())
            }
        }
    }
}
