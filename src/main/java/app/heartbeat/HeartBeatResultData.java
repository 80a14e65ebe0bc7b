/*
 * Value holder for a user agent and its list of used dates, with equality and hashing based on
 * both fields.
 */
package app.heartbeat;

import java.util.List;

/**
 * POJO for {@link HeartBeatResult}.
 */
public final class HeartBeatResultData extends HeartBeatResult {
  public final String userAgent;
  public final List<String> usedDates;

  public HeartBeatResultData(String userAgent, List<String> usedDates) {
    // Only userAgent is checked for null here; usedDates is stored as given.
    if (userAgent == null) {
      throw new NullPointerException("Null userAgent");
    }
    this.userAgent = userAgent;
    this.usedDates = usedDates;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any HeartBeatResult compares through its getters, so another subclass with the same agent
    // and dates counts as equal.
    if (o instanceof HeartBeatResult) {
      HeartBeatResult that = (HeartBeatResult) o;
      return (this.userAgent.equals(that.getUserAgent())) && (this.usedDates.equals(that.getUsedDates()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Starting from 1, the result is ((1000003 XOR agent hash) times 1000003) XOR dates hash.
    h$ *= 1000003;
    h$ ^= this.userAgent.hashCode();
    h$ *= 1000003;
    h$ ^= this.usedDates.hashCode();

    return h$;
  }

  @Override
  public String toString() {
    return "HeartBeatResult{" + "userAgent=" + userAgent + ", usedDates=" + usedDates + "}";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getUserAgent() {
    return userAgent;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<String> getUsedDates() {
    return usedDates;
  }
}
