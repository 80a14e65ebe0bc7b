/*
 * Forwards a completed task, successful or failed, to a complete listener through an executor.
 */
package tasks;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

import core.CompleteCallbackRunnable;

public final class OnCompleteForwarder<ResultT> implements CompletionHandler<ResultT> {
    public final Object lock = new Object();

    public final Executor executor;

    @Nullable
    public final OnCompleteListener2<ResultT> listener;

    public OnCompleteForwarder(Executor executor, OnCompleteListener2<ResultT> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void dispatch(Task2<ResultT> task) {
        // With no listener nothing is scheduled. Otherwise a CompleteCallbackRunnable holding this
        // forwarder and the task goes to the executor, which picks the thread.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new CompleteCallbackRunnable(this, task));
    }
}
