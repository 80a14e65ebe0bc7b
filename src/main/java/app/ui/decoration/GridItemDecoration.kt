/*
 * Spaces items in a two-column grid so that outer edges and inner gaps get equal total spacing.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration(
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    private val spanCount = 2
    private val includeEdge = true
    private val leadingItemCount = 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adjustedPosition = parent.getChildAdapterPosition(view) - leadingItemCount

        // With no leading items, this only happens when the view has no adapter position, such as
        // RecyclerView.NO_POSITION (-1).
        if (adjustedPosition < 0) {
            outRect.set(0, 0, 0, 0)
            return
        }

        val column = adjustedPosition % spanCount

        if (includeEdge) {
            // With spacing 10, column 0 gets left 10 and right 5, and column 1 gets left 5 and
            // right 10. The middle gap is 5+5=10, matching the edges.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            // Only the first row gets top spacing; later rows are separated by the bottom spacing
            // of the row above.
            if (adjustedPosition < spanCount) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount

            if (adjustedPosition >= spanCount) outRect.top = spacing
        }
    }
}
