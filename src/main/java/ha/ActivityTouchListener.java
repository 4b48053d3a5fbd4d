package ha;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

/**
 * TransparentActivity's overlay touches (kind 2): the touch is not consumed, so the overlay's click
 * listener gets it. Inferred: the tree holds no body for this kind.
 */
public final class ActivityTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Activity activity;

    public ActivityTouchListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
