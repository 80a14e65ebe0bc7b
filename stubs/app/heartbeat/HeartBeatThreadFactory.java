// Stand-in: Firebase heartbeat thread factory (missing from the copied firebase-common code): daemon
// threads named "heartbeat-information-executor-N" at background priority.
package app.heartbeat;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class HeartBeatThreadFactory implements ThreadFactory {
    public static final HeartBeatThreadFactory INSTANCE = new HeartBeatThreadFactory();

    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, "heartbeat-information-executor-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
