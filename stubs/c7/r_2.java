// Adapter: obfuscated name c7.r_2 -> served ExoPlayer 2.19.1 video.VideoSize (a final class, so held).
package c7;

import com.google.android.exoplayer2.video.VideoSize;

public final class r_2 {
    public final VideoSize videoSize;

    public r_2(VideoSize videoSize) {
        this.videoSize = videoSize;
    }
}
