package app.container

import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.solterex.cam.core.presentation.ContainerActivity
import com.solterex.cam.core.workmanager.WorkerSetCurrentPresentNotification
import com.solterex.cam.features.chat.domain.models.ChatIn
import java.util.concurrent.TimeUnit

class PresentPushHandler(
  private val activity: ContainerActivity
): Function1<Any, Unit> {

    override fun invoke(chatList: Any) {
        // Unchecked cast: a non-list argument throws ClassCastException, but a wrong element type
        // only fails when an element is read.
        val chats = chatList as List<ChatIn>
        var count = 0
        chats.forEach{it->
            if (it.lastMessage.toString().contains("/gifts/")){
                count++
            }
        }

        val data = Data.Builder()
        data.putInt("currentPresentCount", count)

        // Each call replaces the one named 15-minute periodic request with one carrying this count.
        val saveRequest = PeriodicWorkRequest.Builder(
            WorkerSetCurrentPresentNotification::class.java,
            15, TimeUnit.MINUTES
        )
            .setInputData(data.build())
            .build()

        WorkManager.getInstance().enqueueUniquePeriodicWork("WorkerSetCurrentPresentNotification", ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, saveRequest)

        activity.metricsManager.logEvent("Push3_tap", null)
    }
}
