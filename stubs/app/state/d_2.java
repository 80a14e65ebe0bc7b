// Stand-in for kotlin-reflect's LockBasedStorageManager under its obfuscated name (the copied app/state code extends its
// lazy value and reads its keyed computation): only the parts the copies use.
package app.state;

import kotlin.jvm.functions.Function0;

public class d_2 {

    /** A key paired with the computation that produces its value. */
    public static class f_2<K, V> {
        public final K a;
        public final Function0<? extends V> b;

        public f_2(K key, Function0<? extends V> computation) {
            this.a = key;
            this.b = computation;
        }
    }

    /** A value computed once by its function, under the storage manager. */
    public abstract static class i_2<T> implements Function0<T> {
        public final d_2 a;
        public final Function0<? extends T> b;
        private boolean computing;
        private boolean computed;
        private T value;

        public i_2(d_2 storageManager, Function0<? extends T> computable) {
            this.a = storageManager;
            this.b = computable;
        }

        @Override
        public T invoke() {
            synchronized (a) {
                if (computed) {
                    return value;
                }
                if (computing) {
                    n_2<T> result = c(false);
                    return result.a;
                }
                computing = true;
                try {
                    value = b.invoke();
                    computed = true;
                    return value;
                } finally {
                    computing = false;
                }
            }
        }

        /** What a recursive request of the value yields; firstTime tells whether it is the first such request. */
        public n_2<T> c(boolean firstTime) {
            throw new IllegalStateException("Recursive call in a lazy value under " + a);
        }
    }

    /** The answer to a recursive request: a value, or (fallThrough) an instruction to compute anyway. */
    public static final class n_2<T> {
        public final T a;
        public final boolean b;

        public n_2(T value, boolean fallThrough) {
            this.a = value;
            this.b = fallThrough;
        }
    }
}
