/*
 * Binds a ZennoRex cell by showing its title and image. The selection layout is enabled only when
 * the item equals the adapter's selectedPhoto, and root clicks are forwarded to onItemClick.
 */
package photolist

import android.view.ViewGroup
import cells.CellViewHolder
import com.solterex.cam.R
import com.solterex.cam.databinding.PhotoCellBinding
import app.zennorex.ZennoRex

class PhotoViewHolder(parent: ViewGroup, val adapter: PhotoAdapter) :
    CellViewHolder<Any>(parent, R.layout.photo_cell) {

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun bind(item: Any) {
        // Throws ClassCastException if this holder is ever bound to anything but ZennoRex.
        item as ZennoRex
        val binding = PhotoCellBinding.bind(itemView)

        // Clips the icon to its view outline, so the drawable cannot draw past that shape.
        binding.iconImageView.clipToOutline = true
        binding.textView.text = item.title
        binding.iconImageView.setImageDrawable(item.image)

        // Установка флага выбора
        binding.selectionLayout.isEnabled = adapter.selectedPhoto == item

        // Обработчик нажатия
        binding.root.setOnClickListener {
            // The adapter's handler updates the selection and then triggers a rebind of every row.
            onItemClick?.invoke(item)
        }
    }
}
