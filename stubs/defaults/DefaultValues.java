// Adapter: a renamed holder of kotlin-stdlib's empty list (kotlin.collections.EmptyList) read from Java as a field;
// hands on to CollectionsKt.emptyList().
package defaults;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DefaultValues {
    private DefaultValues() {}

    public static final List<Object> EMPTY_LIST = CollectionsKt.emptyList();
}
