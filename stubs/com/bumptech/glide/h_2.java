// Adapter: obfuscated name com.bumptech.glide.h_2 -> served Glide 4.16.0 RequestBuilder; C = load(Bitmap),
// a = apply(options), B = into(ImageView).
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ViewTarget;

public final class h_2<T> {
    private final RequestBuilder<T> builder;

    h_2(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    public h_2<T> C(Bitmap bitmap) {
        return new h_2<>(builder.load(bitmap));
    }

    public h_2<T> a(BaseRequestOptions<?> options) {
        return new h_2<>(builder.apply(options));
    }

    public ViewTarget<ImageView, T> B(ImageView view) {
        return builder.into(view);
    }
}
