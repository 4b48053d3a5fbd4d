package app.media;

public final class ClockState {
  /**
   * Only primaryStats decides isStable.
   */
  public JitterEstimator primaryStats = new JitterEstimator(0);
  public JitterEstimator secondaryStats = new JitterEstimator(0);
  public boolean pending;
  public int retries;
  // Long.MIN_VALUE + 1 marks a time that is not set.
  public long unsetTime = -9223372036854775807L;

  public boolean isStable() {
    return primaryStats.isStable();
  }
}
