package app.chat

import com.solterex.cam.core.data.ServerSettings
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import cells.CellViewHolder
import com.bumptech.glide.Glide
import com.solterex.cam.R
import com.solterex.cam.features.chat.domain.models.ChatIn
import app.ui.listeners.PersonActionListener
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class ChatViewHolder(parent: ViewGroup) : CellViewHolder<ChatIn>(parent, R.layout.item_chat) {

    override fun bind(item: ChatIn) {
        // Fails the same way a generated view binding does when a child view is absent
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(itemView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + itemView.resources.getResourceName(id)
                )

        val imageUser = requireChild<ImageView>(R.id.image_item_user)
        val textDate = requireChild<TextView>(R.id.text_item_date)
        val textName = requireChild<TextView>(R.id.text_item_name)
        val textLastMessage = requireChild<TextView>(R.id.text_last_message)
        val textNew = requireChild<TextView>(R.id.text_item_new)
        val containerChat = itemView as ConstraintLayout

        imageUser.clipToOutline = true

        textName.text = item.chatBuddy.name
        // Null or blank text is shown as-is, so the later contains calls never see null.
        if (item.lastMessage.isNullOrBlank()) {
            textLastMessage.text = item.lastMessage
        } else if (item.lastMessage.contains("/media/gifts/")) {
            textLastMessage.text = "\uD83C\uDF81\uD83C\uDF81\uD83C\uDF81"
        } else if (item.lastMessage.contains(".png")) {
            textLastMessage.text = "new picture"
        } else {
            textLastMessage.text = item.lastMessage
        }


        // The string must start with the input pattern; the UTC time is read to the second (the
        // fraction and the Z are not read). On a mismatch parse throws ParseException out of
        // bind, so date is never null below.
        val dateString = item.updatedAt
        // create a SimpleDateFormat object with the input format
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        // create a SimpleDateFormat object with the desired output format
        val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        // parse the input date string to a Date object
        val date = inputFormat.parse(dateString)
        // format the Date object to the desired output format
        val formattedDate = outputFormat.format(date!!)
        // set the text of the TextView with the formatted date
        textDate.text = formattedDate


        // avatar_url is appended straight to the host, so it must start with a slash.
        Glide.with(itemView)
            .load(ServerSettings.mediaHost + item.chatBuddy.avatar_url)
            .centerCrop()
            .into(imageUser)
        // INVISIBLE keeps the badge's space in the layout, so the row does not shift when the
        // count drops to zero.
        if (item.newMessages > 0) {
            textNew.visibility = View.VISIBLE
            textNew.text = item.newMessages.toString()
            textLastMessage.setTextColor(Color.parseColor("#F349E5"))
        } else {
            textNew.visibility = View.INVISIBLE
            textLastMessage.setTextColor(Color.parseColor("#9B9B9B"))
        }
        containerChat.setOnClickListener(
            PersonActionListener(
                this,
                item,
                3
            )
        )
    }
}
