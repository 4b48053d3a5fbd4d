package app.handlers;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.ExoPlayerActivityA;

import app.player.FeatureBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Scrub handling for the player screen: N pauses when dragging starts, d seeks while moving, and B
 * resumes when it stops.
 */
public final class PlayerTimeBarListener implements j3.m0_2 {
    public final ExoPlayerActivityA activity;

    public PlayerTimeBarListener(ExoPlayerActivityA exoPlayerActivityA) {
        this.activity = exoPlayerActivityA;
    }

    @Override
    public final void B(j3.n0_2 timeBar, long position, boolean canceled) {
        // Playback resumes even when canceled is true.
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        int mode = ExoPlayerActivityA.startMode;
        this.activity.resumePlayback();
    }

    @Override
    public final void N(j3.n0_2 timeBar, long position) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        int mode = ExoPlayerActivityA.startMode;
        this.activity.pausePlayback();
    }

    @Override
    public final void d(j3.n0_2 timeBar, long position) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        FeatureBinding featureBinding = this.activity.exoPlayerHelper;
        // Seeks are dropped while the helper or player is null, rather than throwing.
        if (featureBinding != null) {
            t1.r_2 player = (t1.r_2) featureBinding.player;
            if (player != null) {
                ((k1.g_2) player).j(5, position);
            }
        }
    }
}
