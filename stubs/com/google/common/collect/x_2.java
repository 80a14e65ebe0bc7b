// Adapter: obfuscated name com.google.common.collect.x_2 (ImmutableSet) -> served Guava: c_3 is its int
// constant MAX_TABLE_SIZE (the code reads it and throws the value away).
package com.google.common.collect;

public final class x_2 {
    private x_2() {
    }

    public static final int c_3 = ImmutableSet.MAX_TABLE_SIZE;
}
