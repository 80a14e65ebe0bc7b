/*
 * BaseFragment.inject casts the component to this interface in its fallback branch.
 */
package base;

/**
 * Injector hook for screens built on a Hilt base with nothing to inject.
 */
public interface BaseFragmentInjector {
    void injectBaseFragment();
}
