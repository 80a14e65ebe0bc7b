// Adapter: obfuscated name e5.f0_2 (ExoPlayerImpl) -> the served ExoPlayer 2.19.1 player it wraps;
// F = setMediaItem, Y = setVolume, Z = release.
package e5

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

class f0_2(private val player: ExoPlayer) : ExoPlayer by player {
    fun F(mediaItem: MediaItem) = player.setMediaItem(mediaItem)

    fun Y(volume: Float) {
        player.volume = volume
    }

    fun Z() = player.release()
}
