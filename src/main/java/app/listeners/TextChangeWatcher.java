/*
 * Shows the message field's length as a counter on each edit; only onTextChanged acts, the other
 * two callbacks are empty.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.fragment.DirectChatFragment;

/** Message field watcher of the direct chat screen (kind 4): shows the typed length in tvMsgCount. */
public final class TextChangeWatcher implements TextWatcher {
    public final int kind;
    public final DirectChatFragment fragment;

    public TextChangeWatcher(int kind, DirectChatFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Uses the whole text's length rather than count, so pastes and deletions are reflected
        // too: five characters show 5/1000.
        fragment.getBinding().tvMsgCount.setText(charSequence.length() + "/1000");
    }
}
