/*
 * Base holder for adapter cells: each subclass binds one item type and decides for itself whether
 * and when to call the optional onBind callback.
 */
package cells

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class CellViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Inflates with attachToRoot false, since RecyclerView attaches the view itself.
     */
    constructor(parent: ViewGroup, @LayoutRes idLayout: Int) : this(
        LayoutInflater.from(parent.context).inflate(idLayout, parent, false)
    )

    var onBind: ((T) -> Unit)? = null

    /** The same callback as [onBind], under the name the photo cells use. */
    var onItemClick: ((T) -> Unit)?
        get() = onBind
        set(value) {
            onBind = value
        }

    abstract fun bind(item: T)
}
