package touch;

import android.view.MotionEvent;
import android.view.View;

import app.shorts.ShortsFragment2;

/**
 * Touch listener of the shorts player view. Kind 2, the only one the app creates: a tap on the
 * video (ACTION_UP) toggles playback as the play button does.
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
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ((ShortsFragment2) this.target).getBinding().playButton.performClick();
        }
        return true;
    }
}
