package app.handlers;

import androidx.appcompat.widget.i3_2;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.SelectLanguageActivity;

/**
 * Keeps a reference to the language activity and declares no methods of its own.
 */
public final class SelectLanguageListener implements i3_2 {
    public final SelectLanguageActivity activity;

    public SelectLanguageListener(SelectLanguageActivity activity) {
        this.activity = activity;
    }
}
