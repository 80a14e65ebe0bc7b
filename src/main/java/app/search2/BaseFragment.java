/*
 * Gives SearchFragment its injection step: both constructors only forward to base.BaseFragment,
 * and inject hands this fragment to the search injector taken from generatedComponent.
 */
package app.search2;

import com.solterex.cam.features.search.presentation.search.SearchFragment;

import search.SearchFragmentInjector;

/**
 * Base for SearchFragment: the screens' Hilt fragment base (base.BaseFragment), injecting with the search screen's
 * injector.
 */
public abstract class BaseFragment extends base.BaseFragment {
    public BaseFragment() {
        super();
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** Injects once, with the search screen's injector. */
    @Override
    public void inject() {
        // The inherited injected flag makes repeat calls do nothing. The cast to SearchFragment
        // throws ClassCastException for any other subclass.
        if (!injected) {
            injected = true;
            ((SearchFragmentInjector) generatedComponent())
                    .injectSearchFragment((SearchFragment) this);
        }
    }
}
