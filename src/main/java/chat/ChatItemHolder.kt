/*
 * Draws a domain MessageIn in one of three layouts of the chat item view: gift, image or text. In
 * each, the sender is compared with the adapter's chatBuddyId to pick the buddy's side or the
 * other side. Both sides' views are set each time, so a reused holder does not keep the last
 * item's layout. Images load with Glide from ServerSettings.mediaHost plus a relative path, and
 * times go through formatTime.
 */
package chat

import com.solterex.cam.core.data.ServerSettings
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.solterex.cam.R
import com.solterex.cam.features.chat.domain.models.MessageIn
import cells.CellViewHolder
import app.ui.binding.ExpandedCardBinding
import z0.y_2
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class ChatItemHolder(parent: ViewGroup, private val adapter: ChatAdapter) :
    CellViewHolder<MessageIn>(parent, R.layout.item_chat_message) {

    companion object {
        private const val DEFAULT_TYPE = 0
    }

    /**
     * Built once per holder and reused for every image load; the transforms run in the order
     * given, CenterCrop first.
     */
    private val requestOptions =
        RequestOptions().transform(
            CenterCrop(),
            y_2()
        )

    override fun bind(item: MessageIn) {
        // The binding is created afresh on each call rather than kept in a field.
        val binding = ExpandedCardBinding.bind(itemView)
        // Gift messages show the header row and hide the text and image-content rows, and a tap
        // does nothing.
        if (item.type == "gift") {
            binding.rowThree.visibility = View.GONE
            binding.headerLayout.visibility = View.VISIBLE
            binding.rootView.setOnClickListener(null)
            binding.contentLayout.visibility = View.GONE
            // The buddy's gifts use imageTwo and textSix; gifts from the other side use imageOne
            // and textTwo.
            if (item.sender == adapter.chatBuddyId) {
                binding.imageTwo.visibility = View.VISIBLE
                binding.imageOne.visibility = View.GONE
                binding.textTwo.visibility = View.GONE
                binding.textSix.visibility = View.VISIBLE
                binding.textSix.text = formatTime(item.createdAt, "HH:mm")
                Glide.with(binding.rootView)
                    .load(ServerSettings.mediaHost + item.image_uri)
                    .apply(requestOptions)
                    .into(binding.imageTwo)
            } else {
                binding.imageTwo.visibility = View.GONE
                binding.imageOne.visibility = View.VISIBLE
                binding.textSix.visibility = View.GONE
                binding.textTwo.visibility = View.VISIBLE
                binding.textTwo.text = formatTime(item.createdAt, "HH:mm")
                Glide.with(binding.rootView)
                    .load(ServerSettings.mediaHost + item.image_uri)
                    .apply(requestOptions)
                    .into(binding.imageOne)
            }
        } else if (item.type == "image" || item.text.contains("/media/chat_images/")) {
            // A message counts as an image either by its type or by its text containing the media
            // path, so a plain message holding that path is drawn as an image. A tap hands it to
            // onBind (the adapter's itemClickListener); the other layouts clear the listener, as
            // holders are reused.
            binding.rootView.setOnClickListener { onBind?.invoke(item) }
            binding.rowThree.visibility = View.GONE
            binding.headerLayout.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
            // The buddy's images use imageFour and textSeven; the other side's use imageThree and
            // textThree.
            if (item.sender == adapter.chatBuddyId) {
                binding.imageFour.visibility = View.VISIBLE
                binding.imageThree.visibility = View.GONE
                binding.textThree.visibility = View.GONE
                binding.textSeven.visibility = View.VISIBLE
                binding.textSeven.text = formatTime(item.createdAt, "HH:mm")
                // When image_uri is null the message text is used as the path, so a text of
                // "/media/chat_images/a.jpg" loads mediaHost followed by that text.
                Glide.with(binding.rootView)
                    .load(ServerSettings.mediaHost + (item.image_uri ?: item.text))
                    .apply(requestOptions)
                    .into(binding.imageFour)
            } else {
                binding.imageFour.visibility = View.GONE
                binding.imageThree.visibility = View.VISIBLE
                binding.textSeven.visibility = View.GONE
                binding.textThree.visibility = View.VISIBLE
                binding.textThree.text = formatTime(item.createdAt, "HH:mm")
                Glide.with(binding.rootView)
                    .load(ServerSettings.mediaHost + (item.image_uri ?: item.text))
                    .apply(requestOptions)
                    .into(binding.imageThree)
            }

        } else {
            // Plain text shows only the text row, and rowOne or rowTwo picks the side.
            binding.rowThree.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE
            binding.rootView.setOnClickListener(null)
            binding.headerLayout.visibility = View.GONE
            // The buddy's text goes to textEight with its time in textFive; the other side's goes
            // to textFour with its time in textOne.
            if (item.sender == adapter.chatBuddyId) {
                binding.rowOne.visibility = View.GONE
                binding.rowTwo.visibility = View.VISIBLE
                binding.textEight.text = item.text
                binding.textFive.text = formatTime(item.createdAt, "HH:mm")
            } else {
                binding.rowOne.visibility = View.VISIBLE
                binding.rowTwo.visibility = View.GONE
                binding.textOne.text = formatTime(item.createdAt, "HH:mm")
                binding.textFour.text = item.text
            }
        }

    }

    /**
     * The input is a UTC time, for example "…T13:45:10.123456Z": it is read to the second (the
     * fraction and the Z are not read) as UTC. Output is always HH:mm in the device's zone.
     */
    private fun formatTime(inputDate: String, outputPattern: String): String {
        // parse(String) reads from the start and ignores trailing text, but a string it cannot
        // read throws ParseException out of bind. For example, 13:45:10 UTC shows as 16:45 on a
        // device at UTC+3.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        val outputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val date = inputFormat.parse(inputDate)
        return outputFormat.format(date!!)
    }
}
