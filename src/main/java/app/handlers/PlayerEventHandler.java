/*
 * Listens to Media3 player events for two kinds of owner: kind 0 holds an ExoPlayerActivityA, and
 * any other kind holds a ShortsFragment2. When playback ends, kind 0 rewinds, pauses and shows the
 * play icon, while the other kind rewinds and plays again, which gives looping. For kind 0, a
 * position discontinuity also moves the activity's currentIndex to the new media item and
 * refreshes its info. Every other callback does nothing.
 */
package app.handlers;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.ExoPlaybackException;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.ExoPlayerActivityA;

import java.util.List;

import app.shorts.ShortsFragment2;
import app.player.FeatureBinding;
import playback.MessageBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerEventHandler implements Player.Listener {
    /**
     * Cast to the owner type on each event, so pairing a kind with the wrong target causes a
     * ClassCastException at the first event that reaches a cast.
     */
    public final Object target;
    public final int kind;

    public PlayerEventHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // 4: playback ended
                if (state == 4) {
                    // A missing exoPlayerHelper throws below, but a missing player is tolerated:
                    // the rewind is skipped and only the icon changes.
                    ExoPlayerActivityA activity = (ExoPlayerActivityA) target;
                    FeatureBinding helper = activity.exoPlayerHelper;
                    if (helper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("exoPlayerHelper");
                        throw null;
                    }
                    Player player = (Player) helper.player;
                    if (player != null) {
                        // playWhenReady is cleared before seeking, so the rewind to 0 does not
                        // restart playback.
                        player.setPlayWhenReady(false);
                        player.seekTo(0L);
                    }
                    AppCompatImageView playPauseBtn = activity.playPauseBtn;
                    if (playPauseBtn == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playPauseBtn");
                        throw null;
                    }
                    // Switches the button to the play icon, so it matches the paused, rewound
                    // state.
                    playPauseBtn.setImageResource(R.drawable.round_play_circle_outline);
                }
                return;
            default:
                // 4: playback ended, start again from the beginning
                if (state == 4) {
                    // A null cache helper or player is skipped silently here, unlike the activity
                    // case.
                    MessageBinding binding = ((ShortsFragment2) target).exoPlayerCacheHelper;
                    if (binding != null) {
                        Player player = (Player) binding.player;
                        if (player != null) {
                            // Seeks to the start and then sets playWhenReady to true, so a short
                            // plays in a loop.
                            player.seekTo(0L);
                            player.setPlayWhenReady(true);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands value) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata value) {
    }

    @Override
    public final void onIsLoadingChanged(boolean z2) {
    }

    @Override
    public final void onSurfaceSizeChanged(int first, int second) {
    }

    @Override
    public final void onTracksChanged(Tracks value) {
    }

    @Override
    public final void onEvents(Player player, Player.Events value) {
    }

    @Override
    public final void onCues(CueGroup value) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        switch (this.kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(oldPosition, "oldPosition");
                    Intrinsics.checkNotNullParameter(newPosition, "newPosition");
                    ExoPlayerActivityA activity = (ExoPlayerActivityA) this.target;
                    // Keeps the activity's index in step with the player. For example, after an
                    // automatic move to the item at index 2, currentIndex becomes 2 before
                    // updateVideoInfo reads it.
                    activity.currentIndex = newPosition.mediaItemIndex;
                    activity.updateVideoInfo();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        switch (this.kind) {
            case 0:
                return;
            default:
                // Only checks that the error is not null; no recovery is tried.
                Intrinsics.checkNotNullParameter(error, "error");
                return;
        }
    }

    @Override
    public final void onMetadata(Metadata value) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize value) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem value, int reason) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo value) {
    }

    @Override
    public final void onIsPlayingChanged(boolean z2) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int value) {
    }

    @Override
    public final void onRepeatModeChanged(int value) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters value) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onAudioSessionIdChanged(int value) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean z2) {
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean z2) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters value) {
    }

    @Override
    public final void onCues(List list) {
    }

    @Override
    public final void onDeviceVolumeChanged(int value, boolean z2) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z2, int value) {
    }

    @Override
    public final void onVolumeChanged(float ratio) {
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes value) {
    }
}
