/*
 * Attaches to the player activity as a PlayerListener, keeping only a reference to it and
 * overriding nothing.
 */
package app.handlers;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.ExoPlayerActivityA;

import app.ui2.PlayerListener;

public final class ExoPlayerListener implements PlayerListener {
    public final ExoPlayerActivityA activity;

    public ExoPlayerListener(ExoPlayerActivityA activity) {
        this.activity = activity;
    }
}
