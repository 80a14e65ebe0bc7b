/*
 * Supplies base.BaseFragment's inject step for the persons list. The generated component is cast
 * to the list's injector, which is then applied to this fragment.
 */
package app.persons;

import com.solterex.cam.features.stories.presentation.persons_list.PersonListFragment;

/**
 * Fragment base for the persons list: the screens' Hilt fragment base (base.BaseFragment), injecting with the persons
 * list's injector; the concrete subclass must be PersonListFragment.
 */
public abstract class Hilt_PersonListFragment extends base.BaseFragment {
	public Hilt_PersonListFragment() {
		super();
	}

	public Hilt_PersonListFragment(int contentLayoutId) {
		super(contentLayoutId);
	}

	/**
	 * Runs at most once; the flag is set before injecting, so a failure is not retried on a later
	 * attach.
	 */
	@Override
	public void inject() {
		// injected and generatedComponent come from base.BaseFragment; a component that does not
		// implement PersonListFragmentInjector makes the cast throw ClassCastException.
		if (!injected) {
			injected = true;
			// the cast verifies that this base is a PersonListFragment
			((PersonListFragmentInjector) generatedComponent()).inject((PersonListFragment) this);
		}
	}
}
