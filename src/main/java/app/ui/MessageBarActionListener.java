package app.ui;

import android.view.View;

/**
 * ClickDispatcher's action 0, moved here: the message bar's own action click (library code; no
 * screen creates it). Not built.
 */
public final class MessageBarActionListener implements android.view.View.OnClickListener {
    public final Object target, payload;

    public MessageBarActionListener(Object obj, Object obj2) {
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        Object payload = this.payload;
        Object target = this.target;
                MessageBar snackbar = (MessageBar) target;
                View.OnClickListener onClickListener = (View.OnClickListener) payload;
                snackbar.getClass();

                // The user's action runs first, and the bar is dismissed only afterwards with
                // reason 1. If the action throws, the bar stays shown.
                onClickListener.onClick(view);
                snackbar.dispatchDismiss(1);
                return;
    }
}
