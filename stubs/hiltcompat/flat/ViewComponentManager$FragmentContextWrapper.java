// Adapter: the flat spelling ViewComponentManager$FragmentContextWrapper that some Hilt fragment bases use
// for ViewComponentManager.FragmentContextWrapper; same as hiltcompat.ViewComponentManager.FragmentContextWrapper
// (a public wrapper around the served hilt-android FragmentContextWrapper). Its own package keeps its class
// file apart from that nested class (both are ViewComponentManager$FragmentContextWrapper.class).
package hiltcompat.flat;

import hiltcompat.ViewComponentManager;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public class ViewComponentManager$FragmentContextWrapper extends ViewComponentManager.FragmentContextWrapper {
    public ViewComponentManager$FragmentContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public ViewComponentManager$FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater, fragment);
    }
}
