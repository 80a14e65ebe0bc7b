/*
 * Draws an ImageIn from the item_chat_image layout. It finds the time and image views by id, shows
 * the item's UTC date as device-local HH:mm, sets a click listener built from the item, and loads
 * the picture with Glide from ServerSettings.mediaHost plus the item's text.
 */
package chat

import com.solterex.cam.core.data.ServerSettings
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.b_2
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.solterex.cam.R
import com.solterex.cam.features.chat.data.models.ImageIn
import cells.CellViewHolder
import z0.y_2
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class ImageMessageHolder(parent: ViewGroup, adapter: ChatAdapter) :
    CellViewHolder<ImageIn>(parent, R.layout.item_chat_image) {

    companion object {
        private const val DEFAULT_TYPE = 0
    }

    private val requestOptions =
        RequestOptions().transform(
            CenterCrop(),
            y_2()
        )

    override fun bind(item: ImageIn) {
        // Views are looked up on every bind, and a missing id throws NullPointerException naming
        // the resource.
        val timeTextView = ViewBindings.findChildViewById<TextView>(itemView, R.id.textTwo)
            ?: throw NullPointerException("Missing required view with ID: ".plus(itemView.resources.getResourceName(R.id.textTwo)))
        val imageView = ViewBindings.findChildViewById<ImageView>(itemView, R.id.imageOne)
            ?: throw NullPointerException("Missing required view with ID: ".plus(itemView.resources.getResourceName(R.id.imageOne)))
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        val layout = itemView as ConstraintLayout
        val inputDate = item.date // Get the date string from the object
        // This is the same pattern as ChatItemHolder.formatTime (UTC, read to the second). An
        // unparseable date throws out of bind.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        val outputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val date = inputFormat.parse(inputDate) // Parse the date
        timeTextView.text = outputFormat.format(date!!) // Format and set the time
        layout.setOnClickListener(b_2(item, 6))

        // The item's text serves as the image path, with the same transforms as ChatItemHolder.
        Glide.with(layout)
            .load(ServerSettings.mediaHost + item.text)
            .apply(requestOptions)
            .into(imageView)
    }


}
