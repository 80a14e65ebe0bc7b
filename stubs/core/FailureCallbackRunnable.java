// Stand-in: the copied Play Core tasks code's failure callback (core.FailureCallbackRunnable, missing from
// the tree): hands the failed task's exception to the forwarder's listener, unless the listener is gone.
package core;

import tasks.OnFailureForwarder;
import tasks.Task2;

public final class FailureCallbackRunnable implements Runnable {
    private final OnFailureForwarder forwarder;
    private final Task2 task;

    public FailureCallbackRunnable(OnFailureForwarder forwarder, Task2 task) {
        this.forwarder = forwarder;
        this.task = task;
    }

    @Override
    public void run() {
        Exception exception;
        synchronized (task.lock) {
            exception = task.exception;
        }
        synchronized (forwarder.lock) {
            if (forwarder.listener != null) forwarder.listener.onFailure(exception);
        }
    }
}
