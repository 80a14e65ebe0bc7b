// Adapter: obfuscated name com.google.common.collect.n0_2 (RegularImmutableSet) -> served Guava: its empty
// set j is ImmutableSet.of().
package com.google.common.collect;

public final class n0_2 {
    private n0_2() {
    }

    public static final ImmutableSet<Object> j = ImmutableSet.of();
}
