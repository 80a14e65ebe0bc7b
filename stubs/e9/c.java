// Stand-in: obfuscated Firebase components' Component (e9.c; firebase is not served): a provided type
// with its dependencies, kind (0 plain, 1 value, 2 set) and factory, built by c.a(type) -> b_2.
package e9;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class c<T> {
    public final Class<? super T> type;
    public final Set<l_2> dependencies;
    public final int kind;
    public final f_2 factory;

    c(Class<? super T> type, Set<l_2> dependencies, int kind, f_2 factory) {
        this.type = type;
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.kind = kind;
        this.factory = factory;
    }

    public static <T> b_2<T> a(Class<T> type) {
        return new b_2<>(type);
    }

    public static final class b_2<T> {
        private final Class<T> type;
        private final Set<l_2> dependencies = new HashSet<>();
        /** Kind of the component: 0 plain, 1 value, 2 set. */
        public int d;
        /** The factory. */
        public f_2 e;

        b_2(Class<T> type) {
            this.type = type;
        }

        public b_2<T> a(l_2 dependency) {
            if (dependency.anInterface == type) {
                throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
            }
            dependencies.add(dependency);
            return this;
        }

        public c<T> b() {
            if (e == null) throw new IllegalStateException("Missing required property: factory.");
            return new c<>(type, dependencies, d, e);
        }
    }
}
