// Stand-in: the executors of the copied Play Core tasks code (tasks.TaskExecutors, missing from the tree):
// MAIN_THREAD posts to the main looper, DEFAULT runs at once on the calling thread.
package tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = new MainThreadExecutor();
    public static final DefaultExecutor DEFAULT = new DefaultExecutor();

    private TaskExecutors() {
    }
}
