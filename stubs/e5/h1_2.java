// Adapter: obfuscated name e5.h1_2 -> served ExoPlayer 2.19.1 Player; h1_2.c is Player.Listener with
// the obfuscated event methods the app's merged callbacks call, h1_2.b_2 is Player.Events.
package e5;

import b7.l_2;
import c7.r_2;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.Metadata;

public interface h1_2 extends Player {
    interface c extends Player.Listener {
        default void y(u0_2 mediaMetadata) {
            onMediaMetadataChanged(mediaMetadata.metadata);
        }

        default void b(r_2 videoSize) {
            onVideoSizeChanged(videoSize.videoSize);
        }

        default void f(Metadata metadata) {
            onMetadata(metadata);
        }

        /** Player.Listener.onEvents needs the player, which this call does not carry: only listeners overriding U see the events. */
        default void U(b_2 events) {
        }
    }

    final class b_2 {
        public final Player.Events events;

        public b_2(l_2 flags) {
            this.events = new Player.Events(flags.flagSet);
        }
    }
}
