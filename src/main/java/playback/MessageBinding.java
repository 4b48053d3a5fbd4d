package playback;

import android.content.Context;

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

/**
 * Holds what a short video's player is built from, and the player once built; the page releases
 * it and clears player.
 */
public final class MessageBinding {
    public final Context context;
    public final DefaultMediaSourceFactory mediaSourceFactory;
    public final ProgressiveMediaSource.Factory progressiveFactory;
    public Object player;

    public MessageBinding(Context context, DefaultMediaSourceFactory mediaSourceFactory, ProgressiveMediaSource.Factory progressiveFactory) {
        this.context = context;
        this.mediaSourceFactory = mediaSourceFactory;
        this.progressiveFactory = progressiveFactory;
    }
}
