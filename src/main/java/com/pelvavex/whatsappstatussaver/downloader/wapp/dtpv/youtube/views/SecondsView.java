/*
 * Indicator of a double-tap seek: a row of three white triangles above a text showing the seconds
 * sought. Five ValueAnimators of STEP_MS each form a loop, and each one drives AlphaAnimListener
 * with its own mode to fade the triangles. start restarts the loop from step 0, and stop breaks it
 * and clears the triangles. setForward flips the row by rotating it.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.dtpv.youtube.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.anim.AlphaAnimListener;

/**
 * Three triangles that light up in turn (AlphaAnimListener modes 1, 3, 4, 2, 0, repeated) above
 * the seconds sought so far; the triangles point back when the seek goes back.
 */
public final class SecondsView extends LinearLayout {
    private static final long STEP_MS = 150L;
    private static final int[] STEP_MODES = {1, 3, 4, 2, 0};
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public boolean forward = true;
    public int seconds;
    private final LinearLayout triangles;
    private final TextView secondsText;
    private final ValueAnimator[] steps = new ValueAnimator[STEP_MODES.length];
    private boolean running;

    public SecondsView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Converts 18 dp to pixels; at density 2.0 each triangle is 36 px square.
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        this.triangles = new LinearLayout(context);
        this.firstIcon = triangle(context, size);
        this.secondIcon = triangle(context, size);
        this.thirdIcon = triangle(context, size);
        addView(this.triangles);
        this.secondsText = new TextView(context);
        this.secondsText.setTextColor(Color.WHITE);
        addView(this.secondsText);
        for (int i = 0; i < STEP_MODES.length; i++) {
            ValueAnimator step = ValueAnimator.ofFloat(0f, 1f);
            step.setDuration(STEP_MS);
            step.addUpdateListener(new AlphaAnimListener(this, STEP_MODES[i]));
            // The index wraps around, so step 4 is followed by step 0 and one full cycle lasts 5 ×
            // 150 = 750 ms.
            final int next = (i + 1) % STEP_MODES.length;
            step.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // ValueAnimator.cancel also calls onAnimationEnd. Because stop clears running
                    // before it cancels, a cancelled step does not start the next one.
                    if (running) {
                        steps[next].start();
                    }
                }
            });
            this.steps[i] = step;
        }
    }

    private ImageView triangle(Context context, int size) {
        Path path = new Path();
        path.moveTo(0f, 0f);
        // A right-pointing triangle drawn in a 1 × 1 space, which PathShape scales to the view's
        // size.
        path.lineTo(1f, 0.5f);
        path.lineTo(0f, 1f);
        path.close();
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, 1f, 1f));
        drawable.getPaint().setColor(Color.WHITE);
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(drawable);
        icon.setAlpha(0f);
        this.triangles.addView(icon, new LayoutParams(size, size));
        return icon;
    }

    public void setForward(boolean forward) {
        this.forward = forward;
        // Rotating the whole row by 180 degrees points the triangles left and also reverses their
        // order on screen.
        this.triangles.setRotation(forward ? 0f : 180f);
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
        this.secondsText.setText(seconds + " s");
    }

    public void start() {
        // Calling stop first cancels any running loop and resets the alphas before step 0 starts
        // again.
        stop();
        this.running = true;
        this.steps[0].start();
    }

    public void stop() {
        this.running = false;
        for (ValueAnimator step : this.steps) {
            step.cancel();
        }
        this.firstIcon.setAlpha(0f);
        this.secondIcon.setAlpha(0f);
        this.thirdIcon.setAlpha(0f);
    }
}
