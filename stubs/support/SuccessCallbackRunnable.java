// Stand-in: the copied Play Core tasks code's success callback (support.SuccessCallbackRunnable, missing
// from the tree): hands the task's result to the forwarder's listener, unless the listener is gone.
package support;

import tasks.OnSuccessForwarder;
import tasks.Task2;

public final class SuccessCallbackRunnable implements Runnable {
    private final OnSuccessForwarder forwarder;
    private final Task2 task;

    public SuccessCallbackRunnable(OnSuccessForwarder forwarder, Task2 task) {
        this.forwarder = forwarder;
        this.task = task;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        synchronized (forwarder.lock) {
            if (forwarder.listener != null) forwarder.listener.onSuccess(task.getResult());
        }
    }
}
