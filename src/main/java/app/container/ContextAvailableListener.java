/*
 * Links the activity's context-available event to injection: on the first callback it sets the
 * holder's isInjected flag and passes the holder, cast to ContainerActivity, to the component
 * returned by generatedComponent().
 */
package app.container;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.solterex.cam.core.presentation.ContainerActivity;

/**
 * Injects the activity's dependencies once its {@link Context} becomes available.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final InjectableActivity activityHolder;

    public ContextAvailableListener(InjectableActivity activityHolder) {
        this.activityHolder = activityHolder;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity activityHolder = this.activityHolder;

        // The flag is set before injecting, so repeated context callbacks inject at most once.
        // Both casts fail if the holder is not a ContainerActivity or the component is not an
        // ActivityInjector.
        if (!activityHolder.isInjected) {
            activityHolder.isInjected = true;
            ((ActivityInjector) activityHolder.generatedComponent()).injectInto((ContainerActivity) activityHolder);
        }
    }

}
