/*
 * Builds and posts notifications that all open ContainerActivity on the "notification_channel"
 * channel. The init block loads two baseline counts from SharedPreferences ("message key" in
 * "message" and "present key" in "present"). notifyNewMessages and notifyNewPresent compare
 * against those counts and post only when the new value is larger. Each method posts under its own
 * fixed id from 1 to 4, so calling one again replaces its earlier notification instead of stacking
 * a new one.
 */
package alarm.receiver

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.solterex.cam.R
import com.solterex.cam.core.presentation.ContainerActivity

class NotificationHelper(context: Context) {

    val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val context = context
    /**
     * Baseline counts loaded in init; within this class they are only set there, so every call on
     * one instance compares against the same stored values.
     */
    var messageCount = 0
    var presentCount = 0


    fun showChatNotification() {
        var notificationIntent = Intent(context, ContainerActivity::class.java)
        // Starting the activity clears any existing task for it, so tapping the notification opens
        // a fresh stack.
        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Only this notification's intent carries extras; the other three launch ContainerActivity
        // with none.
        notificationIntent.putExtra("category", "category")
        notificationIntent.putExtra("chat", "chat")
        var notificationBuild = NotificationCompat.Builder(context, "notification_channel")
            .setSmallIcon(R.drawable.ic_stat_ic_notification)
            .setContentTitle(context.getString(R.string.chat_was_interrupted))
            .setContentText(context.getString(R.string.chat_was_connected))
            .setContentIntent(PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE))
            .setAutoCancel(true)
            .build()

        // Id 1 is used only here, so a second chat notification replaces the first.
        notificationManager.notify(1, notificationBuild)
    }

    fun showUnreadMessages() {
        var notificationIntent = Intent(context, ContainerActivity::class.java)
        var notificationBuild = NotificationCompat.Builder(context, "notification_channel")
            .setSmallIcon(R.drawable.ic_stat_ic_notification)
            .setContentTitle(context.getString(R.string.new_person))
            .setContentText(
                if (messageCount == 0) {
                    context.getString(R.string.chat_was_connected)
                } else {
                    context.getString(R.string.your_chat_has) + " " + messageCount + " " + context.getString(R.string.unread_messages)
                }
            )
            .setContentIntent(PendingIntent.getActivity(context, 1, notificationIntent, PendingIntent.FLAG_IMMUTABLE))
            .setAutoCancel(true)
            .build()

        notificationManager.notify(2, notificationBuild)
    }

    fun notifyNewMessages(messages: Int) {
        // The comparison is strict: with 5 stored, passing 5 posts nothing and passing 6 posts;
        // the stored count is not updated afterwards.
        if (messages > messageCount) {
            var notificationIntent = Intent(context, ContainerActivity::class.java)
            var notificationBuild = NotificationCompat.Builder(context, "notification_channel")
                .setSmallIcon(R.drawable.ic_stat_ic_notification)
                .setContentTitle(context.getString(R.string.new_person))
                .setContentText(context.getString(R.string.you_have_new_messages))
                .setContentIntent(PendingIntent.getActivity(context, 1, notificationIntent, PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build()

            notificationManager.notify(3, notificationBuild)
        }
    }

    fun notifyNewPresent(count: Int) {
        // Same strict rule against presentCount: an equal or smaller count posts nothing.
        if (count > presentCount) {
            var notificationIntent = Intent(context, ContainerActivity::class.java)

            var notificationBuild = NotificationCompat.Builder(context, "notification_channel")
                .setSmallIcon(R.drawable.ic_stat_ic_notification)
                .setContentTitle(context.getString(R.string.new_person))
                .setContentText(context.getString(R.string.takimg_present))
                .setContentIntent(PendingIntent.getActivity(context, 1, notificationIntent, PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build()

            notificationManager.notify(4, notificationBuild)
        }
    }

    /**
     * This block runs after the property initializers above it, so the loaded values overwrite
     * their 0 defaults; moving it above those declarations would reset both counts to 0. A missing
     * key reads as 0.
     */
    init {
        var messageSharedPref = context.getSharedPreferences("message", Context.MODE_PRIVATE)
        var presentSharedPref = context.getSharedPreferences("present", Context.MODE_PRIVATE)
        messageCount = messageSharedPref.getInt("message key", 0)
        presentCount = presentSharedPref.getInt("present key", 0)
    }
}
