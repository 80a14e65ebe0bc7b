// Stand-in: the R8-merged callable of the copied firebase-common heartbeat code (tasks.IndexedCallable,
// missing from the tree), as HeartBeatController uses it: kind 1 clears the controller's stored heartbeats.
package tasks;

import java.util.concurrent.Callable;

import app.heartbeat.HeartBeatController;

public final class IndexedCallable implements Callable<Void> {
    public final Object target;
    public final int kind;

    public IndexedCallable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Void call() {
        if (kind != 1) throw new IllegalArgumentException("Unknown kind " + kind);
        HeartBeatController controller = (HeartBeatController) target;
        synchronized (controller) {
            controller.storage.get().deleteStoredHeartBeats();
        }
        return null;
    }
}
