package app.gestures;

import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.pelvavex.whatsappstatussaver.downloader.wapp.dtpv.DoubleTapPlayerView;
import com.pelvavex.whatsappstatussaver.downloader.wapp.dtpv.youtube.YouTubeOverlay;

/**
 * Taps of a DoubleTapPlayerView. A double tap starts double-tap mode; every tap down while in it
 * (the second tap of the double tap included) seeks once and keeps the mode for another
 * DOUBLE_TAP_DELAY ms, after which hideRunnable ends it and hides the overlay.
 */
public final class DoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public static final long DOUBLE_TAP_DELAY = 650L;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable hideRunnable = this::endDoubleTap;
    public boolean doubleTapping;
    private final DoubleTapPlayerView playerView;

    public DoubleTapGestureListener(DoubleTapPlayerView playerView) {
        this.playerView = playerView;
    }

    private void keepInDoubleTapMode() {
        this.handler.removeCallbacks(this.hideRunnable);
        this.handler.postDelayed(this.hideRunnable, DOUBLE_TAP_DELAY);
    }

    private void endDoubleTap() {
        this.doubleTapping = false;
        YouTubeOverlay overlay = this.playerView.findOverlay();
        if (overlay != null) {
            overlay.onDoubleTapFinished();
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        if (this.doubleTapping) {
            keepInDoubleTapMode();
            YouTubeOverlay overlay = this.playerView.findOverlay();
            if (overlay != null) {
                overlay.onDoubleTapProgress(this.playerView, e.getX());
            }
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Called before onDown for the same tap, so that onDown makes the first seek.
        if (!this.doubleTapping) {
            this.doubleTapping = true;
            keepInDoubleTapMode();
        }
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (!this.doubleTapping) {
            this.playerView.performClick();
        }
        return true;
    }
}
