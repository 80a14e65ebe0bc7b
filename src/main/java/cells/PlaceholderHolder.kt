/*
 * Shows fixed text for items whose class has no registered cell.
 */
package cells

import android.widget.TextView

class PlaceholderHolder(view: TextView) : CellViewHolder<Any>(view) {

    override fun bind(item: Any) {
        (itemView as TextView).text = "VIEW NOT EXIST"
    }
}
