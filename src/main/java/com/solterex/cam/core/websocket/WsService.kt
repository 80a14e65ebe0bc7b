/*
 * A bound service that opens a socket connection when a client binds, using a token taken from the
 * bind intent, and closes it when the client unbinds. Clients reach the service through
 * LocalBinder and may set onConnected, which the socket manager calls once connected.
 */
package com.solterex.cam.core.websocket

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import websocket.SocketManager

class WsService : Service() {
    lateinit var manager: SocketManager

    var onConnected: () -> Unit = {}

    /**
     * Created on the first bind and returned again on later binds.
     */
    val binder = lazy { LocalBinder() }

    override fun onBind(intent: Intent): IBinder {
        manager = SocketManager(token = intent.getStringExtra("token") ?: "").apply {
            service = this@WsService
            client.connect()
            // Forwards to whatever onConnected holds at the time the socket connects
            connectedCallback = { onConnected() }
        }

        return binder.value
    }

    override fun onUnbind(intent: Intent?): Boolean {
        manager.apply {
            client.close()
            service = null
        }

        return super.onUnbind(intent)
    }

    inner class LocalBinder : Binder() {
        val wsService get() = this@WsService
    }
}
