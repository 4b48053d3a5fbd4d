package app.listeners;

import android.widget.CompoundButton;

import app.fragment.MoreFragment;
import app.status.AppState;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.SelectLanguageActivity;

/**
 * Saves a settings switch under the key its screen reads it back from: kind 1 is the language
 * screen's "always show" switch, kind 2 the More tab's auto-load switch.
 */
public class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object host;

    public ToggleListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (this.kind == 1) {
            ((SelectLanguageActivity) this.host).getPrefRepository().editor.putBoolean("alwaysShowLangScreen", isChecked).apply();
        } else {
            ((MoreFragment) this.host).getPrefRepository().editor.putBoolean(AppState.WIDGET_AUTO_LOAD, isChecked).apply();
        }
    }
}
