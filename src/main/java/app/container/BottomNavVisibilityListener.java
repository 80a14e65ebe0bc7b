/*
 * Navigation listener that logs each new destination's display name and sets the activity's bottom
 * navigation visibility from the destination id. It reads the binding from the activity on every
 * call, so the binding must be assigned before the first destination change arrives.
 */
package app.container;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.solterex.cam.R;
import com.solterex.cam.core.presentation.ContainerActivity;

import app.ui.binding.MainScreenBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * On every destination change, shows the bottom navigation only on four destinations and hides it
 * on all others.
 */
public final class BottomNavVisibilityListener implements NavController.OnDestinationChangedListener {
    public final ContainerActivity activity;

    public BottomNavVisibilityListener(ContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {

        ContainerActivity activity = this.activity;

        // Kotlin-style null checks: a null activity, controller or destination throws before
        // anything is logged.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Log.d("NAVIGATION", destination.getDisplayName());
        // The binding is read fresh each time; if it is still null, control falls through to the
        // uninitialized-property exception below.
        MainScreenBinding binding = activity.binding;

        if (binding != null) {
            View bottomNavView = binding.bottomNavView;
            Intrinsics.checkNotNullExpressionValue(bottomNavView, "binding.bottomNavView");
            int id = destination.getId();
            // GONE rather than INVISIBLE also frees the layout space. Example: R.id.chatFragment
            // gives VISIBLE, and any id outside the four gives GONE.
            bottomNavView.setVisibility((id == R.id.fragment_person_list || id == R.id.infoFragment || id == R.id.chatFragment || id == R.id.mainScreenFragment) ? View.VISIBLE : View.GONE);
            return;
        }

        // The intrinsic always throws, so throw null is never reached; it only closes the method's
        // control flow for the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
