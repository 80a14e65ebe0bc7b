// Stand-in for Play services' com.google.android.gms.tasks.Task (not served): a result that completes once,
// with the members the code calls; listeners run on the main thread like the real one's default.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub has no cancellation, no continuations and no executor overloads, unlike the real Task,
 * and its listeners always run on the main thread.
 */
public class Task<TResult> {
    private final Object lock = new Object();
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<OnCompleteListener<TResult>> completeListeners = new ArrayList<>();
    private final List<OnSuccessListener<? super TResult>> successListeners = new ArrayList<>();

    Task() {
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public TResult getResult() {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            // A plain RuntimeException here, whereas the real Task throws its subclass
            // RuntimeExecutionException, so code that catches that subclass misses this one.
            if (exception != null) throw new RuntimeException(exception);
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        synchronized (lock) {
            if (!complete) {
                completeListeners.add(listener);
                return this;
            }
        }
        post(() -> listener.onComplete(this));
        return this;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        synchronized (lock) {
            if (!complete) {
                successListeners.add(listener);
                return this;
            }
        }
        if (isSuccessful()) post(() -> listener.onSuccess(result));
        return this;
    }

    boolean complete(TResult value, Exception error) {
        List<OnCompleteListener<TResult>> onComplete;
        List<OnSuccessListener<? super TResult>> onSuccess;
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            result = value;
            exception = error;
            onComplete = new ArrayList<>(completeListeners);
            onSuccess = new ArrayList<>(successListeners);
            completeListeners.clear();
            successListeners.clear();
        }
        for (OnCompleteListener<TResult> l : onComplete) post(() -> l.onComplete(this));
        if (error == null) for (OnSuccessListener<? super TResult> l : onSuccess) post(() -> l.onSuccess(value));
        return true;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
