// Adapter: renamed name firebase.FirebaseInitializer.initialize(ctx) -> FirebaseApp.initializeApp(ctx)
// (the Firebase app stand-in in stubs/com/google/firebase).
package firebase;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class FirebaseInitializer {
    private FirebaseInitializer() {
    }

    public static FirebaseApp initialize(Context context) {
        return FirebaseApp.initializeApp(context);
    }
}
