/*
 * Observer shared by two fragments and picked by the action code. Code 0 launches
 * AnswerCallRoutine in an AltCallFragment's lifecycle scope when a true value arrives. Any other
 * code stores the received Profile as the user in the SearchFragment's search view model.
 */
package app.ui.listeners;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import com.solterex.cam.core.data.models.Profile;
import com.solterex.cam.features.call.presentation.alt.AltCallFragment;
import com.solterex.cam.features.search.presentation.search.SearchFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AltCallStateObserver implements Observer {

    public final int action;

    public final Fragment fragment;

    public AltCallStateObserver(Fragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                // If the fragment is not an AltCallFragment, the cast throws ClassCastException.
                AltCallFragment callFragment = (AltCallFragment) this.fragment;
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(callFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // A false value does nothing, while each true value starts a new routine, so
                // repeated true values start repeated routines.
                if (it.booleanValue()) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(callFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnswerCallRoutine(callFragment, null));
                    return;
                }
                return;
            default:
                SearchFragment searchFragment = (SearchFragment) this.fragment;
                Profile user = (Profile) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                // The profile is stored exactly as received, including null, and it replaces any
                // earlier user.
                searchFragment.getSearchViewModel().user = user;
                return;
        }
    }
}
