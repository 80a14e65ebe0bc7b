// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (not served): needs the default FirebaseApp
// like the real one; there is no FCM service here, so the token task fails with SERVICE_NOT_AVAILABLE.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.IOException;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public Task<String> getToken() {
        // Already failed on return; the library's task completes later, with a token on success.
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
