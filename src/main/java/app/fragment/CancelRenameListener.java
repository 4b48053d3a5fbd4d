package app.fragment;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

/**
 * The rename dialogs' cancel button (ActionClickListener kind 0: MediaTabFragment, kind 2:
 * MediaListFragment) under the name the rename dialogs use.
 */
public final class CancelRenameListener implements View.OnClickListener {
    public final ActionClickListener listener;

    public CancelRenameListener(Object owner, KeyEvent.Callback target, Dialog dialog, int kind) {
        this.listener = new ActionClickListener(owner, target, dialog, kind);
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(view);
    }
}
