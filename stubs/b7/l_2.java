// Adapter: obfuscated name b7.l_2 -> served ExoPlayer 2.19.1 util.FlagSet (a final class, so held).
package b7;

import com.google.android.exoplayer2.util.FlagSet;

public final class l_2 {
    public final FlagSet flagSet;

    public l_2(FlagSet flagSet) {
        this.flagSet = flagSet;
    }
}
