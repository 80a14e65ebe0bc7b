package app.container

import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.solterex.cam.core.presentation.ContainerActivity
import com.solterex.cam.core.workmanager.WorkerSetCurrentMessageNotification
import com.solterex.cam.features.chat.domain.models.ChatIn
import java.util.concurrent.TimeUnit

class MessagePushHandler(
  private val activity: ContainerActivity
): Function1<Any, Unit> {

    override fun invoke(chatList: Any) {
        // Unchecked cast: a non-list argument throws ClassCastException when it is read.
        val chats = chatList as List<ChatIn>
        var count = 0
        chats.forEach{
            // Counts chats rather than messages; for example, newMessages of [0, 2, 5] gives 2.
            if (it.newMessages > 0) count++
        }

        val data = Data.Builder()
        data.putInt("currentMessageCount", count)

        // Each call replaces the one named 30-minute periodic request with one carrying this count.
        val saveRequest = PeriodicWorkRequest.Builder(
            WorkerSetCurrentMessageNotification::class.java,
            30, TimeUnit.MINUTES
        )
            .setInputData(data.build())
            .build()

        WorkManager.getInstance().enqueueUniquePeriodicWork("WorkerSetCurrentMessageNotification", ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, saveRequest)

        activity.metricsManager.logEvent("Push2_tap", null)

    }
}
