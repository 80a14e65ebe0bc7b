/*
 * Adapts ViewPager page-change events to three optional lambdas, so a caller supplies only the
 * handlers it uses and every other event is ignored.
 */
package app.listeners

import androidx.viewpager.widget.ViewPager

class PageChangeListener(
    private val pageScrolledCallback: ((position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit)? = null,
    private val pageSelectedCallback: ((position: Int) -> Unit)? = null,
    private val scrollStateChangedCallback: ((state: Int) -> Unit)? = null
) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
        scrollStateChangedCallback?.invoke(state)
    }

    /**
     * Fires repeatedly while a page is dragged or settling, with positionOffset growing from 0
     * toward 1 as the next page moves in.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        pageScrolledCallback?.invoke(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        pageSelectedCallback?.invoke(position)
    }
}
