/*
 * Pages through images of any type, each in a zoomable view whose loading goes to the
 * DispatchCallback. Each holder created is added to viewHolders. Binding stores the page position
 * on the holder before it starts the image load.
 */
package app.imageslider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.callbacks.DispatchCallback
import app.pager.ViewHolderPagerAdapter
import app.zoom.ZoomableImageView

class ImagePagerAdapter<T>(
    private val context: Context,
    _images: List<T>,
    private val imageLoader: DispatchCallback,
    private val enabled: Boolean,
) : ViewHolderPagerAdapter<ImagePagerAdapter<T>.PhotoViewHolder>() {

    var images: List<T> = _images

    /**
     * Collects every holder that onCreateViewHolder returns; nothing here removes entries.
     */
    val viewHolders = mutableListOf<PhotoViewHolder>()

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.position = position
        imageLoader.loadImage(holder.photoView, images[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup): PhotoViewHolder {
        val view = ZoomableImageView(context).apply {
            isEnabled = enabled
            // Lets the parent pager take over edge swipes only while this image is not zoomed.
            setOnViewDragListener(ParentInterceptListener(this))
        }
        val viewHolder = PhotoViewHolder(view)
        viewHolders.add(viewHolder)
        return viewHolder
    }

    override fun getItemCount() = images.size

    inner class PhotoViewHolder(view: View) : ViewHolderPagerAdapter.ViewHolder(view) {
        val photoView: ZoomableImageView = view as ZoomableImageView
    }
}
