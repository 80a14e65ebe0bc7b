// Stand-in: the direct executor of the copied Play Core tasks code (tasks.DefaultExecutor, missing from the
// tree): runs each runnable at once on the calling thread (Tasks2.await relies on that: the awaiting
// thread blocks, so nothing may be posted to it).
package tasks;

import java.util.concurrent.Executor;

public final class DefaultExecutor implements Executor {
    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
