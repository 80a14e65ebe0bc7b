/*
 * On each drag, lets the parent intercept edge swipes only while the image is unzoomed, at scale
 * 1.
 */
package app.imageslider

import app.zoom.ViewDragListener
import app.zoom.ZoomableImageView

class ParentInterceptListener(
    private val view: ZoomableImageView,
) : ViewDragListener {

    override fun onDrag() {
        view.setAllowParentInterceptOnEdge(
            view.scale == 1.0f
        )
    }
}
