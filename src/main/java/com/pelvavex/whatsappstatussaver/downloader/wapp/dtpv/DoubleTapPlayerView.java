package com.pelvavex.whatsappstatussaver.downloader.wapp.dtpv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.media3.ui.PlayerView;

import com.pelvavex.whatsappstatussaver.downloader.wapp.dtpv.youtube.YouTubeOverlay;

import app.gestures.DoubleTapGestureListener;

/**
 * A PlayerView that, while double tap is enabled, reads taps itself: a single tap toggles the
 * controls as usual, a double tap (and each further tap while in double-tap mode) seeks through
 * the YouTubeOverlay placed beside it in the same parent.
 */
public class DoubleTapPlayerView extends PlayerView {
    public final DoubleTapGestureListener controller;
    private final GestureDetector gestureDetector;
    private boolean doubleTapEnabled = true;

    public DoubleTapPlayerView(Context context) {
        this(context, null);
    }

    public DoubleTapPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleTapPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.controller = new DoubleTapGestureListener(this);
        this.gestureDetector = new GestureDetector(context, this.controller);
    }

    public void setDoubleTapEnabled(boolean enabled) {
        this.doubleTapEnabled = enabled;
    }

    /** The overlay among this view's siblings, or null when the layout has none. */
    public YouTubeOverlay findOverlay() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof YouTubeOverlay) {
                    return (YouTubeOverlay) child;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!this.doubleTapEnabled) {
            return super.onTouchEvent(event);
        }
        this.gestureDetector.onTouchEvent(event);
        return true;
    }
}
