// Adapter: obfuscated holder of kotlin-stdlib's empty list (kotlin.collections.EmptyList) as field `a`; hands on to
// CollectionsKt.emptyList().
package rf;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class s_2 {
    private s_2() {}

    public static final List<Object> a = CollectionsKt.emptyList();
}
