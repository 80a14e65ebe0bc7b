// Adapter: obfuscated name s0.l_2 -> served Glide 4.16.0 DiskCacheStrategy constants (a = ALL, c_3 = DATA).
package s0;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class l_2 {
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;
    public static final DiskCacheStrategy c_3 = DiskCacheStrategy.DATA;
}
