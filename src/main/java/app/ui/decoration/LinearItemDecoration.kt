/*
 * Spaces items in a row, with full spacing above and below and at both ends, and half spacing on
 * each side between neighbours.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LinearItemDecoration(
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    private val includeEdge = true

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (includeEdge) {
            outRect.bottom = spacing
            // With spacing 8, the last item gets right 8 and the others get 4. If the adapter is
            // null, the comparison fails and the result is 4.
            outRect.right = if (parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount?.minus(1))) spacing else spacing / 2
            // The first item gets the full left edge; the others get half, so the gap between two
            // items is 4+4=8.
            outRect.left = if (parent.getChildAdapterPosition(view) == 0) spacing else spacing / 2
            outRect.top = spacing
        } else {
            outRect.bottom = spacing
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = spacing
            } else {
                outRect.top = 0
            }
        }
    }
}
