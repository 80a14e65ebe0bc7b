/*
 * Passes the "action" boolean extra (false when absent) of answer-action broadcasts to the
 * listener, which must be assigned before any arrives, or lateinit access throws.
 */
package com.solterex.cam.features.call.presentation.chat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.call.presentation.CallAnswerListener

class AnswerCallReceiver : BroadcastReceiver() {

    lateinit var listener: CallAnswerListener

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "com.solterex.cam.actions.ANSWER_ACTION") {
            listener.onCallAnswered(intent.getBooleanExtra("action", false))
        }
    }

}
