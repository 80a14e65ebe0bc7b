/*
 * Turns each incoming push message into a system notification that opens ContainerActivity in a
 * fresh task, with the message's category and chat data values as extras. The title, body and
 * optional picture come from the message's notification payload. That payload may be absent, which
 * leaves them null. New registration tokens are only logged.
 */
package com.solterex.cam.core.firebase_cloud

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.solterex.cam.R
import com.solterex.cam.core.presentation.ContainerActivity

class FirebaseService : FirebaseMessagingService() {
    private val tag = "FirebaseService"

    override fun onMessageReceived(message: RemoteMessage) {
        val messageBody = message.notification
        Log.d(tag, "New message - ${messageBody?.body}")
        val intent = Intent(this, ContainerActivity::class.java)
        // NEW_TASK is needed to start an activity from outside an activity, and CLEAR_TASK
        // discards the existing task first.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("category", message.data["category"])
        intent.putExtra("chat", message.data["chat"])
        // The notification's id, also the request code: each push gets its own PendingIntent with its own extras.
        val id = IntRange(0, Int.MAX_VALUE).random()
        // FLAG_IMMUTABLE keeps the extras as they are set here. If two random ids happen to match,
        // the later notification replaces the earlier one.
        val pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_IMMUTABLE)
        // Blocks until the image has been downloaded; an image that cannot be fetched leaves the
        // notification without a picture.
        val bitmap : Bitmap? = messageBody?.imageUrl?.run {
            runCatching { Glide.with(this@FirebaseService).asBitmap().load(this).submit().get() }.getOrNull()
        }
        // The channel id must match a registered channel on Android 8 and later. Without an image,
        // BigPictureStyle gets a null bitmap.
        val notification = NotificationCompat.Builder(this, "notification_channel").setContentTitle(messageBody?.title).setContentText(messageBody?.body).setSmallIcon(R.mipmap.ic_launcher).setPriority(NotificationCompat.PRIORITY_DEFAULT).setContentIntent(pendingIntent).setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap)).setAutoCancel(true).build()
        val notificationManager = NotificationManagerCompat.from(this)
        notificationManager.notify(id, notification)
    }

    override fun onNewToken(token: String) {
        Log.d(tag, "FCM token - $token")
    }
}
