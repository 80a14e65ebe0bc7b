/*
 * Shows a RecyclerView strip of friend media URLs, where the first entry is treated as a video and
 * all the others as images. While binding, the video gets a still frame decoded by a Coil loader
 * with video components and a visible video indicator, and images are loaded directly. Each holder
 * keeps a reference to the adapter, so a click reads the current `items` and reports the URL
 * together with a flag saying whether it is the video.
 */
package re

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.decode.VideoFrameDecoder
import coil.fetch.VideoFrameFileFetcher
import coil.fetch.VideoFrameUriFetcher
import coil.load
import coil.request.ImageRequest
import coil.request.videoFrameMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.binding.ImageCardBinding

class FriendMediaListAdapter(@JvmField val onItemClick: (url: String, isVideo: Boolean) -> Unit) : RecyclerView.Adapter<FriendMediaListAdapter.FriendMediaViewHolder>(){
    /**
     * Assigning this list does not notify the adapter, so whoever replaces it also has to trigger
     * a refresh for the strip to redraw.
     */
    @JvmField var items: List<String> = emptyList()


    class FriendMediaViewHolder(val binding: ImageCardBinding, adapter: FriendMediaListAdapter) : RecyclerView.ViewHolder(binding.root){
        // The first item is the video; it reports itself as such on click
        val clickListener: View.OnClickListener = View.OnClickListener {
            val url = adapter.items[adapterPosition]
            // The video flag comes from comparing values, so any later entry with the same URL as
            // the first one is also reported as a video.
            adapter.onItemClick(url, url == adapter.items[0])
        }

        companion object {
            /** The strip's single view type (read by MultiActionClickListener). */
            const val VIEW_TYPE = 0
        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FriendMediaViewHolder {
        return FriendMediaViewHolder(ImageCardBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: FriendMediaViewHolder,
        position: Int
    ) {
        val url = items[position]
        // The same comparison applies here: an entry that repeats the first URL is drawn as a
        // video frame with the indicator.
        if(url == items[0]){
            val context: Context = holder.binding.root.context
            // A new loader with the video frame fetchers and decoder is built on every bind of the
            // video entry.
            val imageLoader: ImageLoader = ImageLoader.Builder(context)
                .componentRegistry {
                add(VideoFrameFileFetcher(context))
                add(VideoFrameUriFetcher(context))
                add(VideoFrameDecoder(context))
            }
                .build()

            val request = ImageRequest.Builder(context)
                .data(url)
                .videoFrameMillis(2000)
                .target(holder.binding.itemFriendFullPicture)
                .fetcher(VideoFrameUriFetcher(context))
                .build()

            // The request runs only when the view is attached to a lifecycle owner. If none is
            // found, the `?.` chain skips the load and the picture is not set.
            holder.binding.root.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
            imageLoader.execute(request)
            }
            // The indicator is set in both branches because recycled holders keep the visibility
            // from their previous item.
            holder.binding.itemFreindVideoIndicator.isVisible = true
        }else{
            holder.binding.itemFriendFullPicture.load(url)
            holder.binding.itemFreindVideoIndicator.isVisible = false
        }
        // Each holder reuses the single listener created with it, and that listener looks up the
        // URL by the holder's current position at click time.
        holder.binding.root.setOnClickListener(holder.clickListener)
    }


}
