// Stand-in: the copied Play Core tasks code's completion callback (core.CompleteCallbackRunnable, missing
// from the tree): hands the task to the forwarder's listener, unless the listener is gone.
package core;

import tasks.OnCompleteForwarder;
import tasks.Task2;

public final class CompleteCallbackRunnable implements Runnable {
    private final OnCompleteForwarder forwarder;
    private final Task2 task;

    public CompleteCallbackRunnable(OnCompleteForwarder forwarder, Task2 task) {
        this.forwarder = forwarder;
        this.task = task;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        synchronized (forwarder.lock) {
            if (forwarder.listener != null) forwarder.listener.onComplete(task);
        }
    }
}
