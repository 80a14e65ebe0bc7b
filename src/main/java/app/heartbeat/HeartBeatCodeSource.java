package app.heartbeat;

import androidx.annotation.NonNull;

/** Provides the heartbeat code source for the retrieval of heartbeat status integer. */
public interface HeartBeatCodeSource {

  /** Returns a flag indicating if heartbeats needs to be send or not. */
  @NonNull
  int getHeartBeatCode();
}
