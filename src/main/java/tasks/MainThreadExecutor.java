/*
 * Runs each submitted Runnable by posting it to a Handler bound to the main looper, so it runs
 * later on the main thread.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
