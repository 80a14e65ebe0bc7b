// Stand-in for StfalconImageViewer's internal RecyclingPagerAdapter (com.github.stfalcon-studio, JitPack only, not on
// Maven Central), named app.pager.ViewHolderPagerAdapter by the copied image-viewer code in app/imageslider: a served
// androidx.viewpager PagerAdapter whose pages are view holders, created on demand, bound to their position and reused
// once their page is destroyed.
package app.pager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class ViewHolderPagerAdapter<VH : ViewHolderPagerAdapter.ViewHolder> : PagerAdapter() {
    private val recycled = ArrayDeque<VH>()

    abstract fun getItemCount(): Int

    abstract fun onCreateViewHolder(parent: ViewGroup): VH

    abstract fun onBindViewHolder(holder: VH, position: Int)

    override fun getCount(): Int = getItemCount()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val holder = recycled.removeFirstOrNull() ?: onCreateViewHolder(container)
        container.addView(holder.itemView)
        onBindViewHolder(holder, position)
        return holder
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        @Suppress("UNCHECKED_CAST")
        val holder = item as VH
        container.removeView(holder.itemView)
        recycled.addLast(holder)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = item is ViewHolder && item.itemView === view

    abstract class ViewHolder(val itemView: View) {
        var position: Int = -1
    }
}
