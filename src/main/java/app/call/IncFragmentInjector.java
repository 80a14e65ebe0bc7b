/*
 * Injects an IncFragment; IncFragmentBase calls it once per instance.
 */
package app.call;

import com.solterex.cam.features.call.presentation.inc.IncFragment;

public interface IncFragmentInjector {
	void injectIncFragment(IncFragment incFragment);
}
