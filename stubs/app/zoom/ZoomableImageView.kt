// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, JitPack only, not on Maven Central), named
// app.zoom.ZoomableImageView by the copied image-viewer code in app/imageslider: a plain ImageView without pinch zoom
// (its scale stays 1 unless set), which tells its drag listener on each drag and, while parent intercept on the edge is
// not allowed, keeps its parent from taking the drag.
package app.zoom

import android.content.Context
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

open class ZoomableImageView(context: Context) : AppCompatImageView(context) {
    /**
     * This is a plain field, so setting it changes nothing that is drawn, whereas PhotoView's
     * setScale zooms the image.
     */
    var scale: Float = 1f

    private var allowParentInterceptOnEdge = true
    private var dragListener: ViewDragListener? = null

    fun setAllowParentInterceptOnEdge(allow: Boolean) {
        allowParentInterceptOnEdge = allow
    }

    fun setOnViewDragListener(listener: ViewDragListener?) {
        dragListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_MOVE) {
            dragListener?.onDrag()
            parent?.requestDisallowInterceptTouchEvent(!allowParentInterceptOnEdge)
        }
        return super.onTouchEvent(event) || isEnabled
    }
}
