/*
 * Hook that HiltFragment gets from its generated component and calls once with itself on first
 * attach.
 */
package app.ui.listeners;

import com.solterex.cam.features.call.presentation.alt.AltCallFragment;

public interface AltCallInjector {
    void inject(AltCallFragment altCallFragment);
}
