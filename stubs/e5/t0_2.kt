// Adapter: obfuscated name e5.t0_2 -> served ExoPlayer 2.19.1 MediaItem; t0_2.b(uri) = MediaItem.fromUri.
package e5

import com.google.android.exoplayer2.MediaItem

object t0_2 {
    fun b(uri: String): MediaItem = MediaItem.fromUri(uri)
}
