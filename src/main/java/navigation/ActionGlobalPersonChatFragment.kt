/*
 * Builds the NavDirections for the global person chat action; chat goes in as a Parcelable and key
 * as a String, which is put even when null.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solterex.cam.R
import com.solterex.cam.features.chat.domain.models.ChatIn

/**
 * Global action to the person chat screen: a required chat and an optional key.
 */
data class ActionGlobalPersonChatFragment(
    val chat: ChatIn,
    val key: String? = null
) : NavDirections {
    override val actionId: Int = R.id.action_global_person_chat_fragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("chat", chat)
            putString("key", key)
        }
}
