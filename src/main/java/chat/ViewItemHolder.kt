/*
 * Draws a MessageView on the non-buddy side of the chat item view, hiding the gift header and
 * image-content rows.
 */
package chat

import android.view.View
import android.view.ViewGroup
import com.solterex.cam.R
import com.solterex.cam.features.chat.domain.models.MessageView
import cells.CellViewHolder
import app.ui.binding.ExpandedCardBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ViewItemHolder(parent: ViewGroup) : CellViewHolder<Any>(parent, R.layout.item_chat_message) {
    override fun bind(item: Any) {
        val msg = item as MessageView
        val viewBinding = ExpandedCardBinding.bind(itemView)

        viewBinding.rowOne.visibility = View.VISIBLE
        viewBinding.rowTwo.visibility = View.GONE
        viewBinding.contentLayout.visibility = View.GONE
        viewBinding.headerLayout.visibility = View.GONE

        // Date(Long) takes milliseconds since the epoch, so timestamp must be in milliseconds; it
        // is shown as HH:mm in the device's zone.
        viewBinding.textOne.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(
            Date(msg.timestamp)
        )
        viewBinding.textFour.text = msg.text
    }
}
