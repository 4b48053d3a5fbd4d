/*
 * Watches a path for file events and forwards each event code to
 * StatusService.showStatusNotification for the owning service. Both kind values do the same thing,
 * and the path of the changed file is not used. As with any FileObserver, events arrive only after
 * startWatching() is called, on the observer's own background thread.
 */
package app.handlers;

import android.os.FileObserver;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.StatusService;

public final class StatusFileObserver extends FileObserver {
    /**
     * Kept for the switch below, but kind 0 and every other value give the same behaviour.
     */
    public final int kind;
    public final StatusService service;

    public StatusFileObserver(StatusService statusService, String str, int i) {
        // 4095: all file events
        super(str, 4095);
        this.kind = i;
        this.service = statusService;
    }

    @Override
    public final void onEvent(int event, String path) {
        int kind = this.kind;
        StatusService service = this.service;
        switch (kind) {
            case 0:
                // Only the event code is passed on, so the notification cannot tell which file
                // changed.
                StatusService.showStatusNotification(service, event);
                return;
            default:
                StatusService.showStatusNotification(service, event);
                return;
        }
    }
}
