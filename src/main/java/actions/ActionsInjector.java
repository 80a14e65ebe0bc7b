/*
 * A component implementing this fills the privacy screen's injected fields in one call.
 */
package actions;

import com.solterex.cam.features.auth.presentation.privacy.PrivacyFragment;

/**
 * Injects the privacy screen.
 */
public interface ActionsInjector {
    void injectPrivacyFragment(PrivacyFragment privacyFragment);
}
