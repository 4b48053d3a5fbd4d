package tasks;

import android.app.Activity;

import actions.AppOpenAction;

import com.pelvavex.whatsappstatussaver.downloader.wapp.ads.openAd.AppOpenManager;

/**
 * Posted by AppOpenManager.showAd: shows the loaded app-open ad once the loading dialog has been
 * up for its second.
 */
public final class ShowAdTask implements Runnable {
    public final AppOpenManager manager;
    public final Activity activity;
    public final String placement;
    public final AppOpenAction action;
    public final int kind;

    public ShowAdTask(AppOpenManager manager, Activity activity, String placement, AppOpenAction action, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.placement = placement;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.manager.showLoadedAd(this.activity, this.placement, this.action);
    }
}
