/*
 * Holds a result or an exception that can be set once, guarded by its lock, and drains its queued
 * completion handlers after being set.
 */
package tasks;

public final class Task2<ResultT> {
    public final Object lock = new Object();
    /**
     * Built in handler-queue mode. Handlers wait here until a completion or dispatchIfComplete
     * drains them.
     */
    public final CallbackRegistry listeners = new CallbackRegistry(0);
    public boolean complete;
    public ResultT result;
    public Exception exception;

    /**
     * Completing a second time throws IllegalStateException. Handlers are drained after the lock
     * is released. A null exception leaves the task counted as successful.
     */
    public final void setException(Exception exception) {
        synchronized (lock) {
            if (!complete) {
                complete = true;
                this.exception = exception;
            } else {
                throw new IllegalStateException("Task is already complete");
            }
        }
        listeners.drain(this);
    }

    public final void setResult(ResultT result) {
        synchronized (lock) {
            if (!complete) {
                complete = true;
                this.result = result;
            } else {
                throw new IllegalStateException("Task is already complete");
            }
        }
        listeners.drain(this);
    }

    public final ResultT getResult() {
        synchronized (lock) {
            if (complete) {
                Exception x = exception;
                // A stored exception is rethrown wrapped in RuntimeExecutionException; an
                // unfinished task throws IllegalStateException.
                if (x == null) return result;
                throw new core.RuntimeExecutionException(x);
            }
            throw new IllegalStateException("Task is not yet complete");
        }
    }

    /**
     * Call this after enqueueing a handler: a task that completed earlier will not drain again on
     * its own.
     */
    public final void dispatchIfComplete() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listeners.drain(this);
    }

    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }
}
