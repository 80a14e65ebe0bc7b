/*
 * Holds swipe state: the start coordinates, a swiping flag, and ViewConfiguration's scaled touch
 * slop in pixels for this context.
 */
package gesture

import android.content.Context
import android.view.ViewConfiguration

class SwipeGestureDetector(context: Context, val listener: (SwipeDirection) -> Unit) {
    private var startX = 0F
    private var startY = 0F
    private var swiping = false

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
}
