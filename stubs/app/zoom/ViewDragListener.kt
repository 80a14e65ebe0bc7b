// Stand-in for PhotoView's OnViewDragListener (com.github.chrisbanes:PhotoView, JitPack only, not on Maven Central),
// as the copied image-viewer code in app/imageslider declares it: told on each drag, without the distances.
package app.zoom

interface ViewDragListener {
    fun onDrag()
}
