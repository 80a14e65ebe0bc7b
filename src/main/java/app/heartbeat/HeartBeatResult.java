package app.heartbeat;

import java.util.List;

/**
 * A user agent together with the dates it was used on.
 */
public abstract class HeartBeatResult {

  /** Returns the platform information for the heartbeat. */
  public abstract String getUserAgent();

  /** Returns the stored heartbeats. */
  public abstract List<String> getUsedDates();
}
