/*
 * A single observer class shared by three owners: kind selects the behaviour, and target holds the
 * owner that each branch casts to its own type. Kind 0 watches a profile on the container
 * activity. On a non-null profile, while the nav host shows the chat, main screen or info
 * destination, it launches a ProfileNavigation coroutine on the main dispatcher. Kind 1 writes an
 * integer into a settings fragment's title text. Any other kind treats the value as a Boolean for
 * a call fragment and, when it is true, clears the saved "answer" entry and launches navigation to
 * chat.
 */
package app.container;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.ActivityKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import com.solterex.cam.R;
import com.solterex.cam.core.data.models.Profile;
import com.solterex.cam.core.presentation.ContainerActivity;
import com.solterex.cam.core.presentation.settings.SettingsFragment;
import com.solterex.cam.features.call.presentation.chat.CallFragment;

import app.call.presentation.NavigateToChatContinuation;
import app.ui.binding.GridMenuBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ObservedCallback implements Observer {
    /**
     * Each branch casts both target and the observed value without checking, so the target's
     * runtime type must match the kind it was built with.
     */
    public final int kind;
    public final Object target;

    public ObservedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0: {
                ContainerActivity container = (ContainerActivity) target;
                Profile profile = (Profile) t;

                Intrinsics.checkNotNullParameter(container, "this$0");
                if (profile != null) {
                    // The nav controller is looked up again on every change from the
                    // mainFragmentContainerView host.
                    NavController activityNavController = ActivityKt.findNavController(container, R.id.mainFragmentContainerView);
                    NavDestination currentDestination = activityNavController.getCurrentDestination();
                    // A null current destination becomes a null id, which matches none of the
                    // three checks, so no navigation starts.
                    Integer valueOf = currentDestination != null ? Integer.valueOf(currentDestination.getId()) : null;
                    if ((valueOf != null && valueOf.intValue() == R.id.chatFragment) || ((valueOf != null && valueOf.intValue() == R.id.mainScreenFragment) || (valueOf != null && valueOf.intValue() == R.id.infoFragment))) {
                        // The coroutine is tied to the activity's lifecycle scope, so it is
                        // cancelled when the activity is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(container), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ProfileNavigation(container, profile, null));
                    }
                }
                return;
            }
            case 1: {
                SettingsFragment fragment = (SettingsFragment) target;
                Integer i = (Integer) t;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                GridMenuBinding binding = fragment.binding;
                if (binding != null) {
                    // String.valueOf turns a null Integer into the text "null" instead of
                    // throwing; for example, 5 is shown as "5".
                    binding.titleText.setText(String.valueOf(i));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            default: {
                CallFragment fragment = (CallFragment) target;
                Boolean it = (Boolean) t;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null Boolean throws here rather than failing later when it is unboxed in the
                // if.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it) {
                    NavBackStackEntry navBackStackEntry = FragmentKt.findNavController(fragment).getCurrentBackStackEntry();
                    if (navBackStackEntry != null) {
                        SavedStateHandle savedStateHandle = navBackStackEntry.getSavedStateHandle();
                        if (savedStateHandle != null) {
                            // Removing "answer" from the current back stack entry's saved state
                            // consumes that result, so later readers no longer see it.
                            Boolean bool = (Boolean) savedStateHandle.remove("answer");
                        }
                    }
                    // Uses the fragment's view lifecycle scope, so the launched work is cancelled
                    // when the view is destroyed; EmptyCoroutineContext keeps the scope's default
                    // dispatcher.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NavigateToChatContinuation(fragment, null));
                }
                return;
            }
        }
    }
}
