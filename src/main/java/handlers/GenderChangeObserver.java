/*
 * Applies a gender handed back through the back stack's saved state to a SearchFragment target. It
 * sets the main view model's gender, removes the "gender" key from the current entry, then
 * restarts the search. A null value is ignored entirely.
 */
package handlers;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

import com.solterex.cam.features.search.presentation.search.SearchFragment;

/**
 * Observer of the "gender" result the filter dialog hands back to the screen below it. Kind 4 (the search screen):
 * the gender becomes the search's gender, the result is consumed and the search restarts with the new filter.
 */
public final class GenderChangeObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public GenderChangeObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (value == null) {
            return;
        }
        SearchFragment fragment = (SearchFragment) target;
        // The dialog stores the request's sex (an Int); a String holds the same number.
        int gender = value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString());
        fragment.getMainViewModel().setGender(gender);
        // With no current back stack entry, nothing is removed, but the search still restarts.
        NavBackStackEntry entry = FragmentKt.findNavController(fragment).getCurrentBackStackEntry();
        if (entry != null) {
            SavedStateHandle handle = entry.getSavedStateHandle();
            handle.remove("gender");
        }
        fragment.restartSearch();
    }
}
