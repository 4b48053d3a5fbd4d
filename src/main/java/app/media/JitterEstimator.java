/*
 * Two timestamps fix an expected interval, and each later delta from the previous timestamp is
 * compared with it within 1000000. A miss marks a slot in a 15-slot ring and a hit clears it, with
 * outlierCount tracking the marked slots. The estimate counts as stable only after more than 15
 * samples with no marked slot.
 */
package app.media;

import java.util.Arrays;

/** Tracks the interval between timestamps and flags outliers in a window of 15 slots. */
public final class JitterEstimator {
  public final boolean[] outlierWindow;
  public long sampleCount;
  public long firstTimestamp;
  public long lastTimestamp;
  public int outlierCount;

  public long expectedInterval;
  public long stableCount;
  public long totalInterval;

  public JitterEstimator(int variant) {
    if (variant != 1) {
      this.outlierWindow = new boolean[15];
      return;
    }
    this.outlierWindow = new boolean[15];
  }

  public boolean isStable() {
    return sampleCount > (long) outlierWindow.length && outlierCount == 0;
  }

  public void recordTimestamp(long timestamp) {
    if (sampleCount == 0) {
      firstTimestamp = timestamp;
    } else if (sampleCount == 1) {
      // expectedInterval is set only here, from the first two samples, and is never adjusted
      // afterwards.
      long first = timestamp - firstTimestamp;
      stableCount = 1;
      totalInterval = first;
      expectedInterval = first;
    } else {
      // Deltas are measured from the previous sample even when that sample was an outlier. With
      // expectedInterval 33000000, a delta of 33500000 is 500000 off and counts as stable, while
      // 34500000 is 1500000 off and marks the slot.
      long delta = timestamp - lastTimestamp;
      // The slot comes from the count before this sample: sampleCount 2 uses slot 2 and
      // sampleCount 16 wraps to slot 1, so a mark clears only with a stable delta 15 samples
      // later.
      int index = (int) (sampleCount % outlierWindow.length);
      // A delta within 1000000 of the expected interval counts as stable.
      if (Math.abs(delta - expectedInterval) <= 1_000_000) {
        stableCount++;
        totalInterval += delta;
        if (outlierWindow[index]) {
          outlierWindow[index] = false;
          outlierCount--;
        }
      } else {
        if (!outlierWindow[index]) {
          outlierWindow[index] = true;
          outlierCount++;
        }
      }
    }
    sampleCount++;
    lastTimestamp = timestamp;
  }

  /**
   * expectedInterval, firstTimestamp and lastTimestamp keep their values, and the next two samples
   * overwrite them before they are read again.
   */
  public void reset() {
    sampleCount = 0;
    stableCount = 0;
    totalInterval = 0;
    outlierCount = 0;
    Arrays.fill(outlierWindow, false);
  }

  public void onNextFrame(long timestamp) {
    if (sampleCount == 0) {
      firstTimestamp = timestamp;
    } else if (sampleCount == 1) {
      long first = timestamp - firstTimestamp;
      stableCount = 1;
      totalInterval = first;
      expectedInterval = first;
    } else {
      long delta = timestamp - lastTimestamp;
      int index = (int) (sampleCount % outlierWindow.length);
      if (Math.abs(delta - expectedInterval) <= 1_000_000) {
        stableCount++;
        totalInterval += delta;
        if (outlierWindow[index]) {
          outlierWindow[index] = false;
          outlierCount--;
        }
      } else {
        if (!outlierWindow[index]) {
          outlierWindow[index] = true;
          outlierCount++;
        }
      }
    }
    sampleCount++;
    lastTimestamp = timestamp;
  }

  public void clear() {
    sampleCount = 0;
    stableCount = 0;
    totalInterval = 0;
    outlierCount = 0;
    Arrays.fill(outlierWindow, false);
  }

  public boolean isSynced() {
    return sampleCount > 15L && outlierCount == 0;
  }
}
