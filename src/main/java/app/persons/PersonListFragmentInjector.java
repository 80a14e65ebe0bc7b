/*
 * Single-method contract; Hilt_PersonListFragment's cast fails with ClassCastException when the
 * generated component does not implement it.
 */
package app.persons;

import com.solterex.cam.features.stories.presentation.persons_list.PersonListFragment;

/**
 * The component returned by generatedComponent must implement this for Hilt_PersonListFragment to
 * inject (it sets the list's chatViewModel).
 */
public interface PersonListFragmentInjector {
    void inject(PersonListFragment personListFragment);
}
