/*
 * Serves one of two roles, chosen by the constructor argument. With 1 it caches named deferred
 * loggers that share one blocking queue. With any other value it is a handler queue that Task2
 * drains after completing. In the queue role, enqueue and drain share the lock object, and the
 * running flag keeps draining to one thread at a time.
 */
package tasks;

import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public final class CallbackRegistry implements logging.LoggerProvider {
    public boolean running;
    public final Object lock;
    /**
     * In the handler role, enqueue creates this lazily as an ArrayDeque. In the logger role it is
     * a LinkedBlockingQueue handed to every logger.
     */
    public AbstractCollection queue;

    public CallbackRegistry(int cv) {
        switch(cv) {
            case 0:
            default:
                lock = new Object();
                break;
            case 1:
                running = false;
                lock = new HashMap();
                queue = new LinkedBlockingQueue();
                break;
        }
    }

    public final void clearAll() {
        ((Map) lock).clear();
        ((LinkedBlockingQueue) queue).clear();
    }

    @Override
    public final synchronized logging.NamedLogger getLogger(String str) {
        loghelpers.DeferredLogger logger = (loghelpers.DeferredLogger) ((Map) lock).get(str);
        if (logger == null) {
            logger = new loghelpers.DeferredLogger(str, (LinkedBlockingQueue)queue, running);
            ((Map) lock).put(str, logger);
        }
        return logger;
    }

    public final void enqueue(CompletionHandler handler) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque();
            }
            ((Queue)queue).add(handler);
        }
    }

    public final void drain(Task2 task2) {
        synchronized (lock) {
            // A drain already running elsewhere will also pick up newly queued handlers, so this
            // caller can return at once.
            if (queue == null || running) {
                return;
            }
            running = true;
        }
        while (true) {
            CompletionHandler completionHandler;
            // Each handler is removed as it is taken, so it runs once. Dispatch happens outside
            // the lock, so other threads can enqueue meanwhile. An empty poll clears running under
            // the lock that enqueue also uses.
            synchronized (lock) {
                completionHandler = (CompletionHandler) ((Queue)queue).poll();
                if (completionHandler == null) {
                    running = false;
                    return;
                }
            }
            completionHandler.dispatch(task2);
        }
    }
}
