/*
 * Click listener that empties the EditText it was built with; the mode-0 branch and the branch for
 * every other mode both set its text to the empty string.
 */
package app.fragment;

import android.view.View;
import android.widget.EditText;

public final class ClearTextClickListener implements View.OnClickListener {

    public final int mode;
    public final EditText textView;

    // Constructor
    public ClearTextClickListener(final EditText et, int mode) {
        this.mode = mode;
        this.textView = et;
    }

    @Override
    public final void onClick(View v) {
        int i1 = this.mode;
        final EditText et = this.textView;
        switch (i1) {
            case 0:
                et.setText("");
                break;
            default:
                et.setText("");
                break;
        }
    }
}
