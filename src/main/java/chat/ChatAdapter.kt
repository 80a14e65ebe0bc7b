/*
 * Registers the chat's four message model classes with their holders, so each model gets its own
 * view type. ChatItemHolder compares each message's sender with chatBuddyId to choose a side.
 */
package chat

import android.view.ViewGroup
import com.solterex.cam.features.chat.data.models.ImageIn
import com.solterex.cam.features.chat.domain.models.ChatIn
import com.solterex.cam.features.chat.domain.models.MessageIn
import com.solterex.cam.features.chat.domain.models.MessageView
import cells.CellAdapter
import cells.CellViewHolder

class ChatAdapter(
    chatIn: ChatIn
) : CellAdapter() {

    val chatBuddyId = chatIn.chatBuddy.id

    var itemClickListener: (MessageIn) -> Unit = {}

    init {
        registerCellType(
            MessageIn::class.java
        ) {
            ChatItemHolder(it, this).apply {
                // Copies the listener as it is when the holder is created, so assigning
                // itemClickListener later does not reach holders already built.
                onBind = itemClickListener
            }
        }
        registerCellType(
            MessageView::class.java,
            ViewItemFactory
        )
        // This MessageIn is a different class from the one registered above, so it gets its own
        // view type.
        registerCellType(
            com.solterex.cam.core.websocket.models.MessageIn::class.java,
            MessageItemFactory
        )
        registerCellType(ImageIn::class.java,) {
            ImageMessageHolder(it, this)
        }
    }

    companion object ViewItemFactory : (ViewGroup) -> CellViewHolder<*> {
        override fun invoke(p1: ViewGroup): CellViewHolder<*> {
            return ViewItemHolder(p1)
        }

    }

    object MessageItemFactory : (ViewGroup) -> CellViewHolder<*> {
        override fun invoke(p1: ViewGroup): CellViewHolder<*> {
            return MessageHolder(p1)
        }
    }

}
