/*
 * Fragment that plays one short video in a looping ExoPlayer and offers share and download
 * buttons. onViewCreated derives videoUrl from the arguments and wires ShortsClickListener2
 * instances to the buttons. It creates the MessageBinding helper once from the two media source
 * factories, then calls loadVideo, which builds a player into that helper, attaches it to the view
 * and prepares it paused. onResume restarts the button animations and resumes playback; onPause
 * and onStop stop them and pause; onDestroyView releases the player and clears helper.player.
 * Granted storage permission leads to downloadFile with the same videoUrl.
 */
package app.shorts;

import app.util.Checks;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import app.binding2.ShortsBinding;
import app.handlers.PlayerEventHandler;
import app.status.AppState;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.HiltShortsDownloadFragment;
import playback.MessageBinding;
import touch.TouchHandler;

public final class ShortsFragment2 extends HiltShortsDownloadFragment implements AudioManager.OnAudioFocusChangeListener {
    public final Handler handler2= new Handler(Looper.getMainLooper());
    public ShortsBinding binding;
    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Loss codes are negative (AUDIOFOCUS_LOSS -1, LOSS_TRANSIENT -2, LOSS_TRANSIENT_CAN_DUCK
        // -3), so any loss pauses; gains are positive and do not resume playback.
        if (focusChange <=0) {

            pauseMedia();
        }

    }

    @Override
    public final void onStoragePermissionDenied() {

    }

    @Override
    public final void onStoragePermissionGranted(boolean isShare) {


        try {
            // Connectivity is checked first, then a non-empty URL; each failure shows its own
            // toast and nothing is downloaded.
            if (getInternetController().isConnected()) {
                if (videoUrl.length()>0) {

                    // Sharing reuses one fixed name, while a download is named from the current
                    // time in milliseconds, so saves get different names unless made in the same
                    // millisecond.
                    String fileName="short_video.mp4";
                    if (!isShare) {
                        fileName = System.currentTimeMillis() + ".mp4";
                    }


                    downloadFile(videoUrl, fileName, isShare);
                }
                else
                {
                    AppState.showToast(getActivityContext(), getString(R.string.something_went_wrong));
                }
            } else {
                AppState.showToast(getActivityContext(), getString(R.string.network_not_connected));
            }
        } catch (Exception e) {

        }
    }

    /**
     * Starts empty, so the length check in onStoragePermissionGranted sees no URL when the
     * arguments never set one.
     */
    public String videoUrl = "";

    /**
     * Shared player state: its context and two factories build each player, and its player field
     * holds the current ExoPlayer, or null when none is built, building failed or it was released.
     */
    public MessageBinding exoPlayerCacheHelper;
    public Animation shareAnimation;
    /**
     * Both factories must be assigned before onViewCreated, which passes them into the helper.
     */
    public DefaultMediaSourceFactory defaultMediaSourceFactory;
    public ProgressiveMediaSource.Factory progressiveMediaSourceFactory;
    public final void loadVideo() {
        // Selecting the title lets a TextView set up for marquee scrolling start to scroll.
        getBinding().titleText.setSelected(true);
        MessageBinding helper = this.exoPlayerCacheHelper;
        if (helper == null) {
            Checks.throwUninitializedPropertyAccessException("exoPlayerCacheHelper");
            return;
        }
        String url = videoUrl;
        PlayerEventHandler listener = new PlayerEventHandler(1, this);
        PlayerAttacher attacher = new PlayerAttacher(this);
        try {
            // A new player is built on every call; the click listener calls this only when
            // helper.player is null.
            ExoPlayer.Builder builder = new ExoPlayer.Builder((Context) helper.context);
            builder.setMediaSourceFactory((DefaultMediaSourceFactory) helper.mediaSourceFactory);
            helper.player = builder.build();
            attacher.attachPlayer();
            ExoPlayer player = (ExoPlayer) helper.player;
            if (player != null) {
                // REPEAT_MODE_ONE loops the single item, so the short replays until paused.
                player.setRepeatMode(Player.REPEAT_MODE_ONE);
                MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.parse(url)).build();
                ProgressiveMediaSource mediaSource =
                        ((ProgressiveMediaSource.Factory) helper.progressiveFactory).createMediaSource(mediaItem);
                player.setMediaSource(mediaSource);
                player.addListener(listener);
                // Prepared paused; playback starts only through resumeMedia, from onResume or the
                // play button.
                player.setPlayWhenReady(false);
                player.prepare();
            }
        } catch (Exception | OutOfMemoryError e) {
            // On any failure, out-of-memory included, the player slot is cleared so a later play
            // tap retries loadVideo.
            helper.player = null;
        }
    }


    /** The download button's storage check, run by ActionRunnable once the ad is done. */
    public final void reload(boolean showDialog, boolean forSave) {
        checkStoragePermission(showDialog, forSave);
    }

    /**
     * Every view callback depends on binding being assigned beforehand; a null binding raises the
     * uninitialized-property error through Checks.
     */
    public final ShortsBinding getBinding() {
        ShortsBinding shortsBinding = this.binding;
        if (shortsBinding != null) {
            return shortsBinding;
        }
        Checks.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void pauseAnimations() {
        try {
            getBinding().downloadButton.clearAnimation();
        } catch (Exception e) {

        }
        try {
            getBinding().shareButton.clearAnimation();
        } catch (Exception e) {

        }
        // The surface is paused only when the player view renders through a GLSurfaceView; other
        // surface types are left alone.
        View surfaceView = getBinding().playerView.getVideoSurfaceView();
        if (surfaceView instanceof GLSurfaceView) {
            ((GLSurfaceView) surfaceView).onPause();
        }
        this.pauseMedia();
    }

    public final void pauseMedia() {
        // Both branches set the volume to 0, but only a player that is actually playing gets the
        // play-arrow icon and playWhenReady false. A player buffering with playWhenReady still
        // true is muted, not stopped.
        if (this.exoPlayerCacheHelper != null) {
            ExoPlayer player = (ExoPlayer) this.exoPlayerCacheHelper.player;
            if (player != null && player.isPlaying()) {
                getBinding().playButton.setImageResource(R.drawable.round_play_arrow);
                ExoPlayer currentPlayer = (ExoPlayer) this.exoPlayerCacheHelper.player;
                if (currentPlayer != null) {
                    currentPlayer.setVolume(0f);
                    if (currentPlayer.isPlaying()) {
                        currentPlayer.setPlayWhenReady(false);
                    }
                }
            } else {
                ExoPlayer currentPlayer = (ExoPlayer) this.exoPlayerCacheHelper.player;
                if (currentPlayer != null) {
                    currentPlayer.setVolume(0f);
                }
            }
        }

    }

    public final void resumeMedia() {
        if (this.exoPlayerCacheHelper != null) {
            ExoPlayer player = (ExoPlayer) this.exoPlayerCacheHelper.player;
            // With no player only the pause icon is shown; otherwise playWhenReady goes true and
            // the volume returns to 1, undoing the mute from pauseMedia.
            if (player == null || !player.isPlaying()) {
                getBinding().playButton.setImageResource(R.drawable.round_pause);
                ExoPlayer currentPlayer = (ExoPlayer) this.exoPlayerCacheHelper.player;
                if (currentPlayer != null && !currentPlayer.isPlaying()) {
                    currentPlayer.setPlayWhenReady(true);
                    currentPlayer.setVolume(1f);
                }
            }
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Returns the already bound root without using the inflater or container, so binding must
        // exist before the view is requested.
        ConstraintLayout root = getBinding().getRoot();
        Checks.checkNotNullExpressionValue("getRoot(...)", root);
        return root;
    }

    /**
     * The share listener uses this index and the download listener uses DEFAULT_INDEX+1, matching
     * branches 0 and 1 of ShortsClickListener2.
     */
    public static final int DEFAULT_INDEX=0;

    @Override
    public final void onDestroyView() {
        // The view's player is released and detached first, then the helper's player is muted,
        // released and nulled, so the next loadVideo starts from a fresh player.
        Player player = getBinding().playerView.getPlayer();
        if (player != null) {
            player.release();
        }

        getBinding().playerView.setPlayer(null);
        MessageBinding helper = this.exoPlayerCacheHelper;
        if (helper != null) {
            try {
                ExoPlayer currentPlayer = (ExoPlayer) helper.player;
                if (currentPlayer != null) {
                    currentPlayer.setVolume(0f);
                }
                ExoPlayer releasedPlayer = (ExoPlayer) helper.player;
                if (releasedPlayer != null) {
                    releasedPlayer.release();
                }
                // The helper itself stays set, so onViewCreated skips creating a new
                // MessageBinding when the view is recreated.
                helper.player = null;
            } catch (Exception | OutOfMemoryError e) {
                helper.player = null;
            }
        }
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        // pauseAnimations also pauses playback, so leaving the screen stops the video.
        pauseAnimations();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // downloadAnimation comes from the base class; a missing animation raises inside the
            // try, and only that button goes without animation.
            View downloadButton = getBinding().downloadButton;
            Animation animation = this.downloadAnimation;
            if (animation == null) {
                Checks.throwUninitializedPropertyAccessException("animDownload");
            }

            downloadButton.startAnimation(animation);
        } catch (Exception e) {

        }

        try {
            View shareButton = getBinding().shareButton;
            Animation animation = shareAnimation;
            if (animation == null) {
                Checks.throwUninitializedPropertyAccessException("animShare");
            }

            shareButton.startAnimation(animation);
        } catch (Exception e) {

        }

        View surfaceView = getBinding().playerView.getVideoSurfaceView();
        if (surfaceView instanceof GLSurfaceView) {
            ((GLSurfaceView) surfaceView).onResume();
        }

        // Resuming here makes the video play whenever the fragment becomes visible, since
        // loadVideo leaves it paused.
        this.resumeMedia();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Repeats the pause done in onPause; clearing animations and pausing can run again without
        // changing state.
        this.pauseAnimations();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("view", view);
        super.onViewCreated(view, savedInstanceState);
        try {
            // A failure to set the touch listener is ignored so the rest of setup still runs.
            getBinding().playerView.setOnTouchListener(new TouchHandler(2, this));
        } catch (Exception e) {

        }

        ShortsBinding binding = getBinding();
        Bundle arguments = getArguments();
        // Without arguments videoUrl stays empty and none of the button listeners are attached.
        if (arguments != null) {
            String videoId = arguments.getString("videoId");
            // A non-empty videoId takes precedence: the URL becomes the GAG_DOWN_URL_PRE string,
            // the id, then GAG_DOWN_URL_POST, so id "abc" gives pre + "abc" + post. Only otherwise
            // is videoUrl read directly and required non-null.
            if (videoId == null || videoId.length() == 0) {
                videoUrl = arguments.getString("videoUrl");
                Checks.checkNotNull(videoUrl);
            } else {
                videoUrl = getActivityContext().getString(R.string.GAG_DOWN_URL_PRE)+videoId+getActivityContext().getString(R.string.GAG_DOWN_URL_POST);
            }
            String title = arguments.getString("videoTitle", "");
            String owner = arguments.getString("videoOwner");
            ShortsClickListener2 download=new ShortsClickListener2(this,DEFAULT_INDEX+1);
            binding.downloadButton.setOnClickListener(download);
            ShortsClickListener2 share = new ShortsClickListener2(this,DEFAULT_INDEX);
            binding.shareButton.setOnClickListener(share);
            Checks.checkNotNull(title);
            // An empty title hides the title, owner and the whole info layout; a present title
            // also sets the owner text, which may be null.
            if (title.length() > 0) {
                binding.titleText.setText(title);
                binding.ownerText.setText(owner);
            } else {
                binding.titleText.setVisibility(View.GONE);
                binding.ownerText.setVisibility(View.GONE);
                binding.infoLayout.setVisibility(View.GONE);
            }
            ShortsClickListener2 play = new ShortsClickListener2(this,2);
            binding.playButton.setOnClickListener(play);
        }

        // The helper is built once per fragment instance and outlives view recreation; a missing
        // factory raises instead of building it.
        if (this.exoPlayerCacheHelper == null) {
            FragmentActivity activityContext = this.getActivityContext();
            DefaultMediaSourceFactory mediaSourceFactory = this.defaultMediaSourceFactory;
            if (mediaSourceFactory == null) {
                Checks.throwUninitializedPropertyAccessException("defaultMediaSourceFactory");
            } else {
                ProgressiveMediaSource.Factory progressiveMediaSourceFactory = this.progressiveMediaSourceFactory;
                if (progressiveMediaSourceFactory == null) {
                    Checks.throwUninitializedPropertyAccessException("progressiveMediaSourceFactory");
                } else {
                    this.exoPlayerCacheHelper =(new MessageBinding(activityContext, mediaSourceFactory, progressiveMediaSourceFactory));
                }
            }
        }

        // Runs whether or not arguments were present; with none, the player is prepared on the
        // empty URL.
        this.loadVideo();
    }
}
