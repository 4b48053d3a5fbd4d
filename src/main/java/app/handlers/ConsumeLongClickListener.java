/*
 * Long-click listener that always returns true, so the platform treats the long press as handled
 * and does not run its default long-press handling.
 */
package app.handlers;

import android.view.View;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MainActivityA;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int defaultTab = MainActivityA.DEFAULT_TAB;
        return true;
    }
}
