/*
 * Holds a single SplashActivityA reference and does nothing else.
 */
package app.handlers;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.SplashActivityA;

public final class SplashActivityHolder {
    public final SplashActivityA activity;

    public SplashActivityHolder(SplashActivityA splashActivityA) {
        this.activity = splashActivityA;
    }
}
