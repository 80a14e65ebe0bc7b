// Adapter: obfuscated name i1.h_2 -> served Glide 4.16.0 RequestOptions; t(...) = transform(...),
// v(strategy) = RequestOptions.diskCacheStrategyOf(strategy).
package i1;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class h_2 extends RequestOptions {
    @SafeVarargs
    public final RequestOptions t(Transformation<Bitmap>... transformations) {
        return transform(transformations);
    }

    public static RequestOptions v(DiskCacheStrategy strategy) {
        return RequestOptions.diskCacheStrategyOf(strategy);
    }
}
