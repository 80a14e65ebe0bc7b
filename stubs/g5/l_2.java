// Adapter: obfuscated name g5.l_2 -> served ExoPlayer 2.19.1 audio.AudioRendererEventListener
// (k = onAudioCodecError); l_2.a_2 is its EventDispatcher holding the listener in b.
package g5;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public interface l_2 extends AudioRendererEventListener {
    default void k(Exception error) {
        onAudioCodecError(error);
    }

    final class a_2 {
        public final l_2 b;

        public a_2(l_2 listener) {
            this.b = listener;
        }
    }
}
