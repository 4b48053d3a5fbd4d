package app.fragment;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

/**
 * The rate-us dialog's rate button (ActionClickListener with a rating binding, a Context and the
 * dialog) under the name the More tab uses.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final ActionClickListener listener;

    public FragmentClickListener(Object owner, KeyEvent.Callback target, Dialog dialog, int kind) {
        this.listener = new ActionClickListener(owner, target, dialog, kind);
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(view);
    }
}
