/*
 * Forwards only successful tasks to a success listener through an executor; it mirrors the failure
 * forwarder.
 */
package tasks;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

import support.SuccessCallbackRunnable;

public final class OnSuccessForwarder<ResultT> implements CompletionHandler<ResultT> {
    public final Object lock = new Object();

    public final Executor executor;

    @Nullable
    public final OnSuccessListener2<? super ResultT> listener;

    public OnSuccessForwarder(Executor executor, OnSuccessListener2<? super ResultT> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void dispatch(Task2<ResultT> task) {
        // A failed task or a null listener schedules nothing. Otherwise a SuccessCallbackRunnable
        // holding this forwarder and the task goes to the executor.
        if (task.isSuccessful()) {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            executor.execute(new SuccessCallbackRunnable(this, task));
            return;
        }
    }
}
