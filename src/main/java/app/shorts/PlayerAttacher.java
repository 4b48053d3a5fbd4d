/*
 * Connects the player held in the fragment's MessageBinding helper to its player view, and does
 * nothing until that helper exists.
 */
package app.shorts;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerAttacher {
    public final ShortsFragment2 fragment;

    public PlayerAttacher(ShortsFragment2 intent) {
        this.fragment = intent;
    }

    public final void attachPlayer() {
        if (this.fragment.exoPlayerCacheHelper==null) return;
        this.fragment.getBinding().playerView.setPlayer((ExoPlayer) this.fragment.exoPlayerCacheHelper.player);
    }
}
