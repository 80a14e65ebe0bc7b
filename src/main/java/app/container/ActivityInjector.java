package app.container;

import com.solterex.cam.core.presentation.ContainerActivity;

/**
 * Injects the dependencies of a {@link ContainerActivity}.
 */
public interface ActivityInjector {
    /**
     * ContextAvailableListener calls this once per activity, guarded by its injected flag.
     */
    void injectInto(ContainerActivity activity);
}
