/*
 * Keeps a clear button visible only while the watched text field holds text: each text change
 * shows it (VISIBLE) for a non-empty sequence and removes it (GONE) for an empty one. Both
 * variants behave the same, and the before and after callbacks do nothing.
 */
package app.fragment;

import app.util.Checks;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;


public final class ClearButtonWatcher implements TextWatcher {
    public final int variant;
    public final ImageView clearButton;

    public ClearButtonWatcher(ImageView imageView, int variant) {
        this.variant = variant;
        this.clearButton = imageView;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Acts in onTextChanged because this callback receives the full new text, so clearing the
        // field down to length 0 hides the button at once.
        switch (this.variant) {
            case 0:
                Checks.checkNotNullParameter("s", charSequence);
                if (charSequence.length() > 0) {
                    this.clearButton.setVisibility(0);
                } else {
                    this.clearButton.setVisibility(8);
                }
                break;
            default:
                Checks.checkNotNullParameter("s", charSequence);
                if (charSequence.length() > 0) {
                    this.clearButton.setVisibility(0);
                } else {
                    this.clearButton.setVisibility(8);
                }
                break;
        }
    }
}
