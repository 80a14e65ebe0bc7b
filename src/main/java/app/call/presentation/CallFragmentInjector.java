/*
 * Lets the generated component be cast so it can inject CallFragment.
 */
package app.call.presentation;

import com.solterex.cam.features.call.presentation.chat.CallFragment;

public interface CallFragmentInjector {
    void inject(CallFragment fragment);
}
