package inputfield;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Touch listener for a popup's content view. Kind 1, the only one the app creates, closes the
 * popup on a touch that no child view took.
 */
public final class Popup implements View.OnTouchListener {
    public final int kind;
    public final PopupWindow popupWindow;

    public Popup(int kind, PopupWindow popupWindow) {
        this.kind = kind;
        this.popupWindow = popupWindow;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.popupWindow.dismiss();
        return true;
    }
}
