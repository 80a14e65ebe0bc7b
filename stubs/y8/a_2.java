// Adapter: obfuscated name y8.a_2 -> served Guava ListenableFuture (the future CameraX's Futures propagates
// into a completer).
package y8;

import com.google.common.util.concurrent.ListenableFuture;

public interface a_2<V> extends ListenableFuture<V> {
}
