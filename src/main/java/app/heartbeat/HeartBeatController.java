/*
 * Decides on each getHeartBeatCode call whether a heartbeat is due, and records the date when it
 * is. Building the header and clearing heartbeats run as tasks on a private executor rather than
 * on the calling thread. While the user is locked, both the header and the clear calls return
 * completed tasks without touching storage.
 */
package app.heartbeat;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.os.UserManagerCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import library.version.UserAgent;

import tasks.IndexedCallable;

/**
 * Used to store and access heartbeats.
 */
public final class HeartBeatController implements HeartBeatHeaderSource, HeartBeatCodeSource {

  public final Context context;
  public final Provider<HeartBeatStorage> storage;
  public final Executor executor;

  public final Provider<UserAgent> userAgentProvider;
  public final Set<HeartBeatComponent> providers;

  public static final int NO_ERROR = 0;

  public HeartBeatController(
      Context applicationContext,
      String persistenceKey,
      Set<HeartBeatComponent> providers,
      Provider<UserAgent> userAgentProvider) {
    // Each get() builds a new HeartBeatStorage over the same context and persistence key.
    this.storage =
        () -> new HeartBeatStorage(applicationContext, persistenceKey);
    // At most one worker with an unbounded queue, so submitted tasks run one at a time in
    // submission order. An idle worker ends after 30 seconds.
    this.executor = new ThreadPoolExecutor(0 /* corePoolSize */, 1 /* maximumPoolSize */, 30L, /* keep alive time */
            TimeUnit.SECONDS, new LinkedBlockingQueue<>(), HeartBeatThreadFactory.INSTANCE);
    this.providers = providers;
    this.userAgentProvider = userAgentProvider;
    this.context = applicationContext;
  }

  @Override
  @NonNull
  public synchronized int getHeartBeatCode() {
    long currentTime = System.currentTimeMillis();
    HeartBeatStorage heartBeatsHelper = storage.get();
    boolean shouldSend;
    synchronized (heartBeatsHelper) {
      shouldSend = heartBeatsHelper.shouldSendHeartBeat(currentTime);
    }
    // When a heartbeat is due, the last-used-date preference is written with commit(), which
    // blocks until saved, and the date is recorded before 3 is returned. Otherwise 1 is returned
    // and nothing is written.
    if (shouldSend) {
      synchronized (heartBeatsHelper) {
        String date = heartBeatsHelper.formatDate(System.currentTimeMillis());
        heartBeatsHelper.preferences.edit().putString("last-used-date", date).commit();
        heartBeatsHelper.recordDate(date);
      }
      return 3;
    }
    return 1;
  }

  @Override
  public Task<String> getHeartBeatHeader() {
    if (!UserManagerCompat.isUserUnlocked(context)) {
      return Tasks.forResult("");
    }

    return Tasks.call(this.executor, new HeartBeatCallable(this, 0));
  }

  public Task<Void> clearHeartBeats() {
    if (providers.size() <= 0) return Tasks.forResult(null);

    if (!UserManagerCompat.isUserUnlocked(context)) {
      return Tasks.forResult(null);
    }
    return Tasks.call(
        executor,new IndexedCallable(this, 1));
  }
}
