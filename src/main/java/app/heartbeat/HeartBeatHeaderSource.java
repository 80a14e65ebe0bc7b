package app.heartbeat;

import com.google.android.gms.tasks.Task;

/** Provides the Header source for the storing and retrieval of heartbeats. */
public interface HeartBeatHeaderSource {

  /** Returns the heartbeats header. */
  Task<String> getHeartBeatHeader();
}
