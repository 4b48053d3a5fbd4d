package app.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the message field scroll its own text inside the screen's ScrollView: the parent may not
 * take the touch until the finger is lifted.
 */
public final class PhoneTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
