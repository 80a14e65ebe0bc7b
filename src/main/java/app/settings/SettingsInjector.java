/*
 * BaseSettingsFragment casts its generated Hilt component to this interface to inject a
 * SettingsFragment.
 */
package app.settings;

import com.solterex.cam.core.presentation.settings.SettingsFragment;

public interface SettingsInjector {
    void inject(SettingsFragment settingsFragment);
}
