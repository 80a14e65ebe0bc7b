// Adapter: the Hilt fragment bases name dagger.hilt.android.internal.managers.ViewComponentManager's
// FragmentContextWrapper, whose constructors are package-private in the served hilt-android. This
// FragmentContextWrapper is a public ContextWrapper around the served one, which it gets from the served
// FragmentComponentManager.createContextWrapper (so inflaters, the fragment lookup of Hilt views and
// findActivity all reach the served wrapper).
package hiltcompat;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public final class ViewComponentManager {
    private ViewComponentManager() {
    }

    public static class FragmentContextWrapper extends ContextWrapper {
        public FragmentContextWrapper(Context base, Fragment fragment) {
            super(FragmentComponentManager.createContextWrapper(base, fragment));
        }

        public FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
            super(FragmentComponentManager.createContextWrapper(baseInflater, fragment));
        }
    }
}
