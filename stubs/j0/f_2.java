// Stand-in: obfuscated name j0.f_2 of Amplitude's AmplitudeClient (not served): e = initialize with
// context and API key, a(caller) = "context and API key set" check, C = foreground tracking on,
// i = run on the client's log thread. There is no Amplitude server in this build: logged events go to
// logcat (tag "Amplitude").
package j0;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class f_2 {
    public final String instanceName;
    public Context context;
    public String apiKey;
    /** Foreground tracking enabled. */
    public boolean C;
    private final ExecutorService logThread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "amplitudeLogThread");
        t.setDaemon(true);
        return t;
    });

    public f_2(String instanceName) {
        this.instanceName = instanceName;
    }

    public synchronized f_2 e(Context context, String apiKey) {
        if (context == null) {
            Log.e("j0.f", "Argument context cannot be null in initialize()");
            return this;
        }
        if (s_2.c(apiKey)) {
            Log.e("j0.f", "Argument apiKey cannot be null or blank in initialize()");
            return this;
        }
        // Only the context and key are stored, while Amplitude's initialize also sets up its
        // database, device ID and session state.
        this.context = context.getApplicationContext();
        this.apiKey = apiKey;
        return this;
    }

    public synchronized boolean a(String caller) {
        if (context == null) {
            Log.e("j0.f", "context cannot be null, set context with initialize() before calling " + caller);
            return false;
        }
        if (s_2.c(apiKey)) {
            Log.e("j0.f", "apiKey cannot be null or empty, set apiKey with initialize() before calling " + caller);
            return false;
        }
        return true;
    }

    public void i(Runnable runnable) {
        logThread.execute(runnable);
    }
}
