/*
 * Blocks the calling thread until a Task2 completes, then returns its result or throws
 * ExecutionException wrapping its failure.
 */
package tasks;

import androidx.annotation.NonNull;

import java.util.Objects;
import java.util.concurrent.ExecutionException;

public final class Tasks2 {
    public static <ResultT> ResultT getResult(Task2<ResultT> task)
            throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        Exception x;
        // The exception is read under the task's lock, the same lock that guards its writes.
        synchronized (task.lock) {
            x = task.exception;
        }
        throw new ExecutionException(x);
    }

    public static <ResultT> ResultT await(@NonNull Task2<ResultT> task)
            throws ExecutionException, InterruptedException {
        Objects.requireNonNull(task, "Task must not be null");
        boolean complete;
        synchronized (task.lock) {
            complete = task.complete;
        }
        if (complete) {
            return getResult(task);
        }
        // One listener serves both forwarders. Whichever forwarder matches the outcome counts the
        // latch down on the default executor.
        BlockingCompletionListener blockingCompletionListener = new BlockingCompletionListener();
        DefaultExecutor executor = TaskExecutors.DEFAULT;
        task.listeners.enqueue(new OnSuccessForwarder<>(executor, blockingCompletionListener));
        // Draining after each enqueue covers a completion that lands between the earlier check and
        // registration; without it the latch would keep waiting.
        task.dispatchIfComplete();
        task.listeners.enqueue(new OnFailureForwarder<>(executor, blockingCompletionListener));
        task.dispatchIfComplete();
        blockingCompletionListener.latch.await();
        return getResult(task);
    }
}
