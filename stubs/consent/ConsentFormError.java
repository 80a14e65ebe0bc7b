// Stand-in: renamed name of UMP's FormError (not served) with the fields the app's Java code reads;
// com.google.android.ump.FormError extends it.
package consent;

public class ConsentFormError extends u8.e_2 {
    public final int errorCode;
    public final String message;

    public ConsentFormError(int errorCode, String message) {
        super(errorCode, message);
        this.errorCode = errorCode;
        this.message = message;
    }
}
