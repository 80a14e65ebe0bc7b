/*
 * Callback that ignores its ChatIn; ChatAdapter.onChatClick starts with it.
 */
package app.chat

import com.solterex.cam.features.chat.domain.models.ChatIn

object DefaultChatClickHandler : (ChatIn) -> Unit {
    override fun invoke(p1: ChatIn) {
        return
    }
}
