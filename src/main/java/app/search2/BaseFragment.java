package app.search2;

import com.solterex.cam.features.search.presentation.search.SearchFragment;

import search.SearchFragmentInjector;

/**
 * Hilt base of the search screen: the same lazily built component and context wrapper as the other screens
 * (base.BaseFragment), injecting through the search screen's injector.
 */
public abstract class BaseFragment extends base.BaseFragment {

	public BaseFragment() {
	}

	public BaseFragment(int contentLayoutId) {
		super(contentLayoutId);
	}

	/** Injects once, with the search screen's injector. */
	@Override
	public void inject() {
		if (this.injected) {
			return;
		}
		this.injected = true;
		((SearchFragmentInjector) generatedComponent()).injectSearchFragment((SearchFragment) this);
	}
}
