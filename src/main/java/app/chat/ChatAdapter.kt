/*
 * Registers a ChatIn cell type whose view holders are given the adapter's click callback.
 */
package app.chat

import cells.CellAdapter
import com.solterex.cam.features.chat.domain.models.ChatIn

class ChatAdapter : CellAdapter() {

    var onChatClick: (ChatIn) -> kotlin.Unit = DefaultChatClickHandler

    init {
        registerCellType(ChatIn::class.java) {
            ChatViewHolder(it).apply {
                // onChatClick is read when each holder is built, not at registration.
                onBind = onChatClick
            }
        }
    }
}
