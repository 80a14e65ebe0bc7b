/*
 * A component implementing this fills the loading screen's injected fields in one call.
 */
package actionhandler;

import com.solterex.cam.features.auth.presentation.loading.LoadingFragment;

/**
 * Injects the loading screen.
 */
public interface ActionHandlerInjector {
    void injectLoadingFragment(LoadingFragment loadingFragment);
}
