package touch;

import android.view.MotionEvent;
import android.view.View;

import app.ads.AdBackgroundTask;
import app.shorts.ShortsFragment2;

/**
 * Touch listener of the shorts player view. Kind 2, the only one the app creates: a tap on the
 * video (ACTION_UP) shows the play/pause overlay, and AdBackgroundTask kind 3, posted on the
 * fragment's handler2, hides it again after 3 s; a new tap restarts that wait.
 */
public final class TouchHandler implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ShortsFragment2 fragment = (ShortsFragment2) this.target;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            fragment.getBinding().overlayView.setVisibility(View.VISIBLE);
            fragment.handler2.removeCallbacksAndMessages(null);
            fragment.handler2.postDelayed(new AdBackgroundTask(3, fragment), 3000L);
        }
        return true;
    }
}
