// Adapter: obfuscated name c7.q_2 -> served ExoPlayer 2.19.1 video.VideoRendererEventListener
// (c = onVideoDecoderReleased); q_2.a_2 is its EventDispatcher holding the listener in b.
package c7;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public interface q_2 extends VideoRendererEventListener {
    default void c(String decoderName) {
        onVideoDecoderReleased(decoderName);
    }

    /**
     * Unlike ExoPlayer's EventDispatcher, holds no Handler and dispatches nothing.
     */
    final class a_2 {
        public final q_2 b;

        public a_2(q_2 listener) {
            this.b = listener;
        }
    }
}
