/*
 * Decides which way a double tap on the video player should seek. decideSeek splits the view's
 * width into a left 35% zone, a right 35% zone and a middle band. It returns FALSE, TRUE or null
 * from the tap's x position, the playback position and the player's state. When the state is not
 * one in which it seeks, it also takes the player view's controller out of double-tap mode.
 */
package app.handlers;

import androidx.media3.common.Player;

import com.pelvavex.whatsappstatussaver.downloader.wapp.dtpv.DoubleTapPlayerView;

import app.binding2.VideoPlayerBinding;
import app.gestures.DoubleTapGestureListener;

public final class DoubleTapSeekHelper {
    /**
     * Stored at construction; decideSeek is static and does not read it.
     */
    public final VideoPlayerBinding binding;

    public DoubleTapSeekHelper(VideoPlayerBinding videoPlayerBinding) {
        this.binding = videoPlayerBinding;
    }

    /** Returns FALSE to seek back, TRUE to seek forward, null for no seek. */
    public static Boolean decideSeek(Player player, DoubleTapPlayerView doubleTapPlayerView, float f2) {
        Player exoPlayer = player;
        // Seeks are considered only when the playback state is none of 7, 0 or 1 (1 is
        // Player.STATE_IDLE).
        if (exoPlayer.getPlaybackState() != 7 && exoPlayer.getPlaybackState() != 0 && exoPlayer.getPlaybackState() != 1) {
            // Backward needs at least 500 ms played and a tap left of 35% of the width. With a
            // width of 1000, a tap at x=300 and position 2000 gives FALSE.
            if (exoPlayer.getCurrentPosition() > 500L && f2 < doubleTapPlayerView.getWidth() * 0.35) {
                return Boolean.FALSE;
            }
            // Forward needs the position to be before the duration and the tap to be right of 65%.
            // With a width of 1000 and x=700 this gives TRUE; taps between 350 and 650 give null.
            if (exoPlayer.getCurrentPosition() < exoPlayer.getDuration() && f2 > doubleTapPlayerView.getWidth() * 0.65) {
                return Boolean.TRUE;
            }
        } else {
            // Removes the controller's pending hide callback and clears doubleTapping, so the
            // double-tap overlay logic stops for this tap.
            DoubleTapGestureListener controller = doubleTapPlayerView.controller;
            controller.handler.removeCallbacks(controller.hideRunnable);
            controller.doubleTapping = false;
        }
        return null;
    }
}
