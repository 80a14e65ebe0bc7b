// Adapter: obfuscated name e5.p_2 -> served ExoPlayer 2.19.1 com.google.android.exoplayer2.ExoPlayer;
// p_2.b_2(context).a() is ExoPlayer.Builder(context).build(), handed out as e5.f0_2.
package e5

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer

interface p_2 : ExoPlayer {
    class b_2(context: Context) {
        private val builder = ExoPlayer.Builder(context)

        fun a(): ExoPlayer = f0_2(builder.build())
    }
}
