package app.settings;

import android.util.Log;

import com.solterex.cam.core.presentation.settings.SettingsFragment;

import consent.ConsentFormError;
import consent.ConsentForm.ConsentListener;

/**
 * Singleton used when reopening the consent form. It only logs the error message, if there is one.
 */
public final class ConsentLogListener implements ConsentListener {

    public static final ConsentLogListener instance = new ConsentLogListener();

    @Override
    public final void onConsentFormDismissed(ConsentFormError formError) {
        int defaultIndex = SettingsFragment.DEFAULT_INDEX;
        if (formError != null) {
            Log.d("ContentValues", formError.message);
        }
    }
}
