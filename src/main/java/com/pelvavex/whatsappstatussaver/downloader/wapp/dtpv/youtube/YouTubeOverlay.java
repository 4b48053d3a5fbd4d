/*
 * Overlay that seeks the player by SEEK_MS on each double tap and shows the running total in a
 * SecondsView on the tapped side. DoubleTapSeekHelper.decideSeek picks the direction from the
 * tap's x position. onDoubleTapProgress then updates the indicator and seeks, and
 * onDoubleTapFinished stops the animation and hides the overlay. Taps do nothing until both player
 * and seekHelper have been set.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.dtpv.youtube;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.media3.common.Player;

import com.pelvavex.whatsappstatussaver.downloader.wapp.dtpv.DoubleTapPlayerView;
import com.pelvavex.whatsappstatussaver.downloader.wapp.dtpv.youtube.views.SecondsView;

import app.handlers.DoubleTapSeekHelper;

/**
 * Shown over the player while double-tap mode lasts: each tap on the left or right side (as
 * seekHelper decides) seeks SEEK_MS back or forward and adds to the seconds shown on that side.
 */
public class YouTubeOverlay extends FrameLayout {
    public static final long SEEK_MS = 10000L;
    public DoubleTapSeekHelper seekHelper;
    public Player player;
    private final SecondsView secondsView;

    public YouTubeOverlay(Context context) {
        this(context, null);
    }

    public YouTubeOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.secondsView = new SecondsView(context);
        addView(this.secondsView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Starts out invisible, so the visibility check in onDoubleTapProgress treats the first
        // tap as the start of a new sequence.
        setVisibility(INVISIBLE);
    }

    public void onDoubleTapProgress(DoubleTapPlayerView playerView, float x) {
        if (this.player == null || this.seekHelper == null) {
            return;
        }
        Boolean forward = DoubleTapSeekHelper.decideSeek(this.player, playerView, x);
        if (forward == null) {
            return;
        }
        // A new sequence, or a switch of side, resets the count to zero, moves the indicator to
        // the right edge for forward or the left edge for back, and restarts its animation.
        if (getVisibility() != VISIBLE || this.secondsView.forward != forward) {
            setVisibility(VISIBLE);
            this.secondsView.setForward(forward);
            this.secondsView.setSeconds(0);
            ((LayoutParams) this.secondsView.getLayoutParams()).gravity = (forward ? Gravity.END : Gravity.START) | Gravity.CENTER_VERTICAL;
            this.secondsView.requestLayout();
            this.secondsView.start();
        }
        // Each tap adds SEEK_MS / 1000 = 10 seconds, so three taps in a row on one side show 30 s.
        this.secondsView.setSeconds(this.secondsView.seconds + (int) (SEEK_MS / 1000));
        long position = this.player.getCurrentPosition() + (forward ? SEEK_MS : -SEEK_MS);
        long duration = this.player.getDuration();
        // The duration is only trusted when it is positive. Going back from 4 s gives -6000 ms,
        // which Math.max turns into 0.
        if (duration > 0 && position > duration) {
            position = duration;
        }
        this.player.seekTo(Math.max(position, 0L));
    }

    public void onDoubleTapFinished() {
        this.secondsView.stop();
        setVisibility(INVISIBLE);
    }
}
