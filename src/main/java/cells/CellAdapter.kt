/*
 * Maps each item's runtime class to a view holder. A subclass registers a class with a builder,
 * which is stored under a new view type number. getItemViewType returns the number of the first
 * registered class the item is an instance of, and onCreateViewHolder looks that number up to
 * build the holder. An unregistered item gets -1, which matches no entry, so PlaceholderHolder
 * draws it.
 */
package cells

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.Hashtable

abstract class CellAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<Any>()
    private val cellInfoMap = Hashtable<Class<*>, CellInfo>()
    private val idCounter = IdCounter()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CellViewHolder<Any>).bind(items[position])
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val cellEntry = cellInfoMap.entries.firstOrNull { it.value.viewType == viewType }
        val cellViewHolder = cellEntry?.value?.factory?.createCell(parent)

        return cellViewHolder ?: PlaceholderHolder(TextView(parent.context))
    }

    override fun getItemViewType(position: Int): Int {
        // Hashtable has no set order, so if an item is an instance of two registered classes,
        // which view type wins is not defined.
        return cellInfoMap.entries.firstOrNull { it.key.isInstance(items[position]) }?.value?.viewType ?: -1
    }

    fun setItems(items: List<Any>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun addItem(item: Any) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    fun registerCellType(clazz: Class<*>, builder: (viewGroup: ViewGroup) -> CellViewHolder<*>): Int {
        return registerCellType(clazz, BuilderCellFactory(builder))
    }

    private fun registerCellType(clazz: Class<*>, factory: CellFactory): Int {
        // Pre-increment makes the first number 1, so no registered type equals -1. Registering a
        // class again replaces its entry with a new number.
        val viewType = ++idCounter.value
        cellInfoMap[clazz] = CellInfo(factory, viewType)
        return viewType
    }

    override fun getItemCount() = items.size

    private class CellInfo(
        val factory: CellFactory?,
        val viewType: Int
    )

    private class IdCounter {
        var value = 0
    }

    fun interface CellFactory {
        fun createCell(parent: ViewGroup): CellViewHolder<*>
    }

    private class BuilderCellFactory(
        private val builder: (viewGroup: ViewGroup) -> CellViewHolder<*>
    ) : CellFactory {
        override fun createCell(parent: ViewGroup): CellViewHolder<*> {
            return builder(parent)
        }
    }
}
