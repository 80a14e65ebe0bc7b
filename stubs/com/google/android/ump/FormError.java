// Stand-in for UMP's FormError (not served): error code and message of a consent form/update error.
package com.google.android.ump;

public class FormError extends consent.ConsentFormError {
    public FormError(int errorCode, String message) {
        super(errorCode, message);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
