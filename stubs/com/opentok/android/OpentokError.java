// Stand-in for OpenTok's OpentokError (SDK not served): carries the message a listener reads.
package com.opentok.android;

public class OpentokError {
    private final String message;

    public OpentokError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
