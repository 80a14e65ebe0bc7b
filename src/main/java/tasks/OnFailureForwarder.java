/*
 * Forwards only failed tasks to a failure listener through an executor.
 */
package tasks;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

import core.FailureCallbackRunnable;

public final class OnFailureForwarder<ResultT> implements CompletionHandler<ResultT> {
    public final Object lock = new Object();

    public final Executor executor;

    @Nullable
    public final OnFailureListener2 listener;

    public OnFailureForwarder(Executor executor, OnFailureListener2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void dispatch(Task2<ResultT> task) {
        // Task2 drains handlers only once complete, so "not successful" here means completed with
        // an exception. A successful task is ignored, as is any task when the listener is null.
        if (!task.isSuccessful()) {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            executor.execute(new FailureCallbackRunnable(this, task));
            return;
        }
    }
}
