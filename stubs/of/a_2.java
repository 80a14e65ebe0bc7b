// Adapter: obfuscated name of.a_2 -> served dagger.internal.DoubleCheck (com.google.dagger:dagger).
package of;

import dagger.internal.DoubleCheck;

public final class a_2 {
    private a_2() {
    }

    /** DoubleCheck.provider: the wrapped provider's value is made once and then reused. */
    public static <T> pf.a_2<T> a(pf.a_2<T> provider) {
        javax.inject.Provider<T> scoped = DoubleCheck.provider(provider);
        return scoped::get;
    }
}
