// Adapter: obfuscated name com.google.common.collect.u_2 (ImmutableMap) -> served Guava ImmutableMap:
// a_2 = ImmutableMap.Builder with c = put and a = build.
package com.google.common.collect;

public final class u_2 {
    private u_2() {
    }

    public static final class a_2<K, V> extends ImmutableMap.Builder<K, V> {
        /** The expected size is only a preallocation hint; the public Builder takes none. */
        public a_2(int expectedSize) {
            super();
        }

        public a_2<K, V> c(K key, V value) {
            put(key, value);
            return this;
        }

        public ImmutableMap<K, V> a() {
            return build();
        }
    }
}
