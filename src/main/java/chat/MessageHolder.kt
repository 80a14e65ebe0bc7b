/*
 * Draws a websocket MessageIn on the buddy's side of the chat item view.
 */
package chat

import android.view.View
import android.view.ViewGroup
import com.solterex.cam.R
import com.solterex.cam.core.websocket.models.MessageIn
import cells.CellViewHolder
import app.ui.binding.ExpandedCardBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MessageHolder(parent: ViewGroup) : CellViewHolder<Any>(parent, R.layout.item_chat_message) {
    override fun bind(item: Any) {
        // This holder is registered only for the websocket MessageIn, so any other item would fail
        // this cast.
        val msg = item as MessageIn
        val viewBinding = ExpandedCardBinding.bind(itemView)

        viewBinding.rowOne.visibility = View.GONE
        viewBinding.rowTwo.visibility = View.VISIBLE

        viewBinding.textEight.text = msg.text


        // The time shown is the device clock at bind, not a time from the message, so a rebind
        // after scrolling shows a later time.
        viewBinding.textFive.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(
            Date()
        )
    }
}
