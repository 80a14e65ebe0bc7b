/*
 * Consent-form dismissal callback. When dismissal reports a FormError, it logs the error message
 * at debug level, and otherwise it does nothing. One shared instance is kept statically.
 */
package app.settings;

import android.util.Log;

import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;
import com.google.android.ump.FormError;

public final class ConsentLogListener implements OnConsentFormDismissedListener {

    public static final ConsentLogListener instance = new ConsentLogListener();

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            Log.d("ContentValues", formError.getMessage());
        }
    }
}
