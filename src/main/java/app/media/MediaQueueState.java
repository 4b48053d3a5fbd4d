/*
 * Holds the player passed in, a listener list, a pending pair and a ready flag. The constructor
 * keeps only the player and sets ready to true, leaving listeners and pendingPair null.
 */
package app.media;

import android.util.Pair;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArrayList;

import mediacommon.VideoSizeInfo;

public final class MediaQueueState {
  public final ActivityContextHolder player;

  public CopyOnWriteArrayList listeners;

  public Pair pendingPair;
  public boolean ready;

  public MediaQueueState(TrackSelector trackSelector, ActivityContextHolder player) {
    this.player = player;
    new ArrayDeque<>();
    new ArrayDeque<>();
    ready = true;
    VideoSizeInfo currentlyPlayingMediaPeriod = VideoSizeInfo.UNSET;
  }
}
