// Stand-in: renamed name of UMP's ConsentForm (not served) with its dismissed-listener as the app's
// Java code names it.
package consent;

public interface ConsentForm {
    interface ConsentListener {
        void onConsentFormDismissed(ConsentFormError formError);
    }
}
