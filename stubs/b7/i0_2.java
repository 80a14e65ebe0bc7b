// Adapter: obfuscated name b7.i0_2 -> served ExoPlayer 2.19.1 util.Util (a = Util.SDK_INT).
package b7;

import com.google.android.exoplayer2.util.Util;

public final class i0_2 {
    public static final int a = Util.SDK_INT;
}
