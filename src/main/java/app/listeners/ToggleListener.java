package app.listeners;

import android.widget.CompoundButton;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.SelectLanguageActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.StatusService;

import app.binding.BaseActivity;
import app.fragment.MoreFragment;
import app.status.AppState;

/**
 * Saves a settings switch as it is flipped. Kind 1: the language screen's "always show" switch
 * (target SelectLanguageActivity); any other kind: the More tab's auto-load switch (target
 * MoreFragment).
 */
public class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public ToggleListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 1:
                ((SelectLanguageActivity) this.target).getPrefRepository().editor.putBoolean("alwaysShowLangScreen", isChecked).apply();
                return;
            default:
                ((MoreFragment) this.target).getPrefRepository().editor.putBoolean(AppState.WIDGET_AUTO_LOAD, isChecked).apply();
                StatusService.applySetting((BaseActivity) ((MoreFragment) this.target).requireActivity());
                return;
        }
    }
}
