package app.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

/**
 * ClearButtonWatcher under the name the rename dialogs use: shows the clear icon while the field
 * holds text.
 */
public final class ClearIconWatcher implements TextWatcher {
    public final ClearButtonWatcher watcher;

    public ClearIconWatcher(ImageView imageView, int variant) {
        this.watcher = new ClearButtonWatcher(imageView, variant);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        watcher.afterTextChanged(editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        watcher.beforeTextChanged(charSequence, i, i2, i3);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        watcher.onTextChanged(charSequence, i, i2, i3);
    }
}
