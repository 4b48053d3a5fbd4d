package actions;

import com.pelvavex.whatsappstatussaver.downloader.wapp.ads.openAd.AppOpenManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when an app-open ad is over (closed or failed to show): the loading dialog goes.
 */
public final class AppOpenAction implements Function0 {
    public final int kind;
    public final AppOpenManager manager;

    public AppOpenAction(int kind, AppOpenManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        try {
            if (this.manager.adLoader != null) {
                this.manager.adLoader.dismissDialog();
            }
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
