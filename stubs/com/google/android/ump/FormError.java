// Stand-in for UMP's FormError (not served): error code and message of a consent form/update error.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    /** The codes of UMP's FormError.ErrorCode that the stand-ins report. */
    public @interface ErrorCode {
        int INVALID_OPERATION = 3;
    }
}
