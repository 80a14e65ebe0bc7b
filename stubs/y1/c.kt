// Adapter: obfuscated name y1.c -> served Coil 1.4.0 ImageLoader; c.D0(context) is
// context.imageLoader, a(request) is enqueue(request).
package y1

import android.content.Context
import coil.ImageLoader
import coil.imageLoader
import coil.request.Disposable
import coil.request.ImageRequest

interface c : ImageLoader {
    fun a(request: ImageRequest): Disposable = enqueue(request)

    companion object {
        @JvmStatic
        fun D0(context: Context): c = Loader(context.imageLoader)
    }

    private class Loader(loader: ImageLoader) : c, ImageLoader by loader
}
