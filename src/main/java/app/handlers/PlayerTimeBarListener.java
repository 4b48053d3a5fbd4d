/*
 * Pauses playback when the user starts dragging the video time bar. It seeks the player to each
 * new position during the drag and resumes when the drag ends. onScrubStop resumes even if the
 * scrub was canceled.
 */
package app.handlers;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.ExoPlayerActivityA;

import app.player.FeatureBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerTimeBarListener implements androidx.media3.ui.TimeBar.OnScrubListener {
    public final ExoPlayerActivityA activity;

    public PlayerTimeBarListener(ExoPlayerActivityA exoPlayerActivityA) {
        this.activity = exoPlayerActivityA;
    }

    @Override
    public final void onScrubStop(androidx.media3.ui.TimeBar timeBar, long position, boolean canceled) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        int mode = ExoPlayerActivityA.startMode;
        // Resumes whether or not canceled is true, so a canceled drag still resumes playback at
        // the last position it moved to.
        this.activity.resumePlayback();
    }

    @Override
    public final void onScrubStart(androidx.media3.ui.TimeBar timeBar, long position) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        int mode = ExoPlayerActivityA.startMode;
        // Pausing first keeps playback from moving the position while the user drags.
        this.activity.pausePlayback();
    }

    @Override
    public final void onScrubMove(androidx.media3.ui.TimeBar timeBar, long position) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        FeatureBinding featureBinding = this.activity.exoPlayerHelper;
        // If the helper or its player is missing, the drag does not seek and gives no error.
        if (featureBinding != null) {
            androidx.media3.common.Player player = (androidx.media3.common.Player) featureBinding.player;
            if (player != null) {
                player.seekTo(position);
            }
        }
    }
}
