/*
 * Registers ZennoRex as a cell type. A click on a cell passes the item's messageText to
 * onPhotoSelected and stores the item as selectedPhoto. It then rebinds every row so each holder
 * recomputes its selection state.
 */
package photolist

import cells.CellAdapter
import app.zennorex.ZennoRex

class PhotoAdapter : CellAdapter() {

    init {
        registerCellType(ZennoRex::class.java) { parent ->
            val holder = PhotoViewHolder(parent, this)
            holder.onItemClick = {
                it as ZennoRex
                onPhotoSelected?.invoke(it.messageText)
                selectedPhoto = it
                notifyItemRangeChanged(0, items.size)
            }
            holder
        }
    }

    var selectedPhoto: ZennoRex? = null
    var onPhotoSelected: ((String) -> Unit)? = null
}
