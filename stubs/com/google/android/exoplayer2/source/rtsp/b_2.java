// Stand-in for an obfuscated ExoPlayer RTSP listener type rtsp.b_2.a_2 (exoplayer-rtsp is not in the
// build; the app's merged callback only declares it, calling nothing on it).
package com.google.android.exoplayer2.source.rtsp;

public final class b_2 {
    public interface a_2 {
    }
}
