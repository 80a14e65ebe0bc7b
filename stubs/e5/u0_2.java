// Adapter: obfuscated name e5.u0_2 -> served ExoPlayer 2.19.1 MediaMetadata (a final class, so held).
package e5;

import com.google.android.exoplayer2.MediaMetadata;

public final class u0_2 {
    public final MediaMetadata metadata;

    public u0_2(MediaMetadata metadata) {
        this.metadata = metadata;
    }
}
