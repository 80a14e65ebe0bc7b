// Stand-in: obfuscated name u8.b_2 of UMP's ConsentForm (not served); a_2 is its dismissed-listener,
// which also serves as com.google.android.ump.ConsentForm.OnConsentFormDismissedListener.
package u8;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public interface b_2 {
    interface a_2 extends ConsentForm.OnConsentFormDismissedListener {
        void a(e_2 formError);

        @Override
        default void onConsentFormDismissed(FormError formError) {
            a(formError);
        }
    }
}
