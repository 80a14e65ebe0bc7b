// Adapter: obfuscated name com.bumptech.glide.b_2 -> served Glide 4.16.0 Glide; e(context) =
// Glide.with(context), whose h() = asDrawable() gives the com.bumptech.glide.h_2 request builder.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class b_2 {
    public static Requests e(Context context) {
        return new Requests(Glide.with(context));
    }

    public static final class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        public h_2<Drawable> h() {
            return new h_2<>(manager.asDrawable());
        }
    }
}
