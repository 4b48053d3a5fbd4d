/*
 * Touch listener on the video player that allows double-tap gestures only while the activity is
 * not playing. Each event first turns double-tap off. If the player is paused, it turns double-tap
 * back on, passes the event to the activity's gesture detector and hides the play and skip buttons
 * when the finger lifts. It always returns false, so the view still handles the touch itself.
 */
package app.handlers;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.ExoPlayerActivityA;
import com.pelvavex.whatsappstatussaver.downloader.wapp.dtpv.DoubleTapPlayerView;

import app.binding2.VideoPlayerBinding;
import androidx.core.view.GestureDetectorCompat;

public final class DoubleTapTouchListener implements View.OnTouchListener {
    public final VideoPlayerBinding binding;
    public final ExoPlayerActivityA activity;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        DoubleTapPlayerView exoPlayer = binding.playerView;
        if (event != null) {
            try {
                exoPlayer.setDoubleTapEnabled(false);
                if (!this.activity.isPlaying) {
                    exoPlayer.setDoubleTapEnabled(true);
                    GestureDetectorCompat gestureDetector = activity.gestureDetector;
                    if (gestureDetector == null) {
                        // The empty catch below absorbs this, so a missing detector makes touches
                        // do nothing instead of crashing.
                        throw new IllegalStateException("gestureDetectorCompat has not been initialized");
                    }
                    gestureDetector.onTouchEvent(event);
                    if (event.getAction() == 1) {
                        binding.playButton.setVisibility(8);
                        binding.skipButton.setVisibility(8);
                    }
                }
            } catch (Exception ignored) {
            }
        }

        return false;
    }

    public DoubleTapTouchListener(ExoPlayerActivityA activity, VideoPlayerBinding binding) {
        this.binding = binding;
        this.activity = activity;
    }
}
