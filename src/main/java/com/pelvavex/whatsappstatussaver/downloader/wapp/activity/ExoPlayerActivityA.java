/*
 * Plays the shared list of status videos in AppState.playerList with a Media3 ExoPlayer, starting
 * at the item whose path came in the launch extras. onCreate binds the views, then setupPlayer
 * builds the player through the FeatureBinding holder and setupClickListeners wires the controls;
 * both are reached only when that list is non-empty. Lifecycle callbacks go through pausePlayback
 * and resumePlayback, which keep the play/pause icon and the player volume in step. onResume
 * requests audio focus, and onDestroy releases the player, the loudness enhancer and the focus.
 * Vertical drags handled in onScroll change screen brightness on the left half and music-stream
 * volume on the right half, and the brightness level is saved to settings.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.audiofx.LoudnessEnhancer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.DefaultTimeBar;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import app.binding.HiltInjectableActivity;

import app.handlers.DoubleTapSeekHelper;
import app.handlers.DoubleTapTouchListener;
import app.handlers.ExoPlayerActionCallback;
import app.handlers.ExoPlayerClickListener;
import app.handlers.ExoPlayerListener;
import app.handlers.PlayerEventHandler;
import app.handlers.PlayerTimeBarListener;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.dtpv.DoubleTapPlayerView;
import com.pelvavex.whatsappstatussaver.downloader.wapp.dtpv.youtube.YouTubeOverlay;

import androidx.core.view.GestureDetectorCompat;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import app.binding2.VideoPlayerBinding;

import androidx.core.view.WindowCompat;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.model.StatusMediaItem;


import app.player.FeatureBinding;

import app.status.AppState;
import app.status.AudioFocusHelper;
import app.status.StatusFileManager;

/**
 * Registered as its own audio focus listener in onResume, so focus loss reaches
 * onAudioFocusChange; it is also the gesture listener given to gestureDetector in onCreate, so
 * onDown and onScroll share scrollDistance.
 */
public final class ExoPlayerActivityA extends HiltInjectableActivity implements AudioManager.OnAudioFocusChangeListener, GestureDetector.OnGestureListener {
    public static final int DEFAULT_POSITION = 0;
    /** DEFAULT_POSITION under the name the time-bar listener reads. */
    public static final int startMode = DEFAULT_POSITION;
    /**
     * Holds the context, the track selector and the built player. It is null until setupPlayer
     * first runs, and while it is null pausePlayback and resumePlayback do nothing.
     */
    public FeatureBinding exoPlayerHelper;

    public boolean isPlaying;

    /**
     * Stays -1 until setupPlayer matches the launch path; after that it is the starting item's
     * index, or 0 when nothing matched. updateVideoInfo indexes videoList with it, so it must be
     * valid whenever the list is non-empty.
     */
    public int currentIndex = -1;
    /**
     * setupPlayer replaces this with the AppState.playerList object itself, not a copy, so changes
     * made through either reference are seen by both.
     */
    public ArrayList<StatusMediaItem> videoList = new ArrayList<>();

    /**
     * Must be assigned before setupPlayer creates the holder; an unset selector makes setupPlayer
     * throw.
     */
    public DefaultTrackSelector defaultTrackSelector;
    public VideoPlayerBinding binding;
    /**
     * Attached to the player's audio session in setupPlayer and released in onDestroy.
     */
    private LoudnessEnhancer loudnessEnhancer;

    public ExoPlayerActivityA() {
        super(3);
    }

    /** The back button of the controls: the same back handling as the system back. */
    public final void goBack() {
        onBackAction();
    }

    @Override
    public final void onBackAction() {
        // Passes AppState's session id, ad placement and screen name, together with this
        // activity's internet controller, settings and an ExoPlayerActionCallback, to
        // AppState.initScreen.
        AppState.initScreen(
                getActivity(),
                AppState.sessionId,
                getInternetController(),
                getSettings(),
                new ExoPlayerActionCallback(this, 0),
                AppState.adPlacement,
                AppState.screenName
        );
    }


    public ShapeableImageView playPauseBtn, fullScreenBtn;

    /**
     * The download icon and label are shown only for live items that are not yet downloaded.
     * setupPlayer hides them for non-live launches, and updateVideoInfo hides them for downloaded
     * items.
     */
    public ImageView ivDownload;
    public TextView tvDownload;

    public TextView videoTitle;
    public StatusFileManager controller;
    /**
     * Both flags are read from the launch extras in setupPlayer and default to false.
     */
    public boolean isFromPrivate;
    public boolean isFromLive;

    public AudioFocusHelper audioController;
    public boolean repeatAll;
    /**
     * Selects the branch taken in applyResizeMode; it is still false during the first setupPlayer,
     * so playback starts in the fitted mode.
     */
    public boolean fullScreen;
    public boolean isMuted;

    /** The mute button: silences the player or gives it back full volume. */
    public final void setMuted(androidx.media3.common.Player player, boolean muted) {
        player.setVolume(muted ? 0.0f : 1.0f);
    }

    public GestureDetectorCompat gestureDetector;

    /**
     * -1 means no level is stored; otherwise a level from 0 to 30. It is loaded from
     * KEY_BRIGHTNESS in onCreate, changed by onScroll and applied in onResume.
     */
    public int savedBrightness = -1;
    /**
     * Vertical scroll summed since the last onDown or the last applied step; onScroll changes
     * nothing until its magnitude passes 50 px.
     */
    public float scrollDistance;
    /**
     * Starts at 0. The scroll handler reads it from the music stream, moves it one step at a time
     * within 0..stream maximum and writes it to the music stream.
     */
    public int volume;

    public final VideoPlayerBinding getBinding() {
        VideoPlayerBinding videoPlayerBinding = this.binding;
        // Intrinsics.throwUninitializedPropertyAccessException always throws, so the throw null
        // after it never runs; the same guard protects every late-assigned field in this class.
        if (videoPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        return videoPlayerBinding;
    }

    /**
     * Needs the views assigned in onCreate. If ivDownload, playPauseBtn or fullScreenBtn is still
     * null, it throws at that point and the controls after it stay unwired.
     */
    public final void setupClickListeners() {
        View bottomControllerView;
        if (this.ivDownload == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivDownload");
            throw null;
        } else {
            bottomControllerView = this.ivDownload;
        }
        // Each control gets its own ExoPlayerClickListener, told apart by the integer from 0 to 8
        // passed with it.
        bottomControllerView.setOnClickListener(new ExoPlayerClickListener(this, 0));

        // Share

        ((ImageView) findViewById(R.id.ivShare))
                .setOnClickListener(new ExoPlayerClickListener(this, 1));

        // Repost

        ((ImageView) findViewById(R.id.ivRepost))
                .setOnClickListener(new ExoPlayerClickListener(this, 2));

        // Orientation

        ((ShapeableImageView) findViewById(R.id.orientationBtn))
                .setOnClickListener(new ExoPlayerClickListener(this, 3));

        // Back

        ((ImageView) findViewById(R.id.backBtn))
                .setOnClickListener(new ExoPlayerClickListener(this, 4));

        // Play/pause

        View playPauseBtnView;
        if (this.playPauseBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playPauseBtn");
            throw null;
        } else {
            playPauseBtnView = this.playPauseBtn;
        }
        playPauseBtnView.setOnClickListener(new ExoPlayerClickListener(this, 5));

        // Repeat

        ((ShapeableImageView) findViewById(R.id.repeatBtn))
                .setOnClickListener(new ExoPlayerClickListener(this, 6));

        // Full screen

        View fullScreenBtnView;
        if (this.fullScreenBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fullScreenBtn");
            throw null;
        } else {
            fullScreenBtnView = this.fullScreenBtn;
        }
        fullScreenBtnView.setOnClickListener(new ExoPlayerClickListener(this, 7));

        // Lock
        ((ImageView) findViewById(R.id.lockButton))
                .setOnClickListener(new ExoPlayerClickListener(this, 8));

        // Controller Listeners
        getBinding().playerView.setControllerVisibilityListener(new ExoPlayerListener(this));
    }

    /**
     * When the intent has no extras, only the repeat icon is set; the player and exoPlayerHelper
     * stay unset, so later pause and resume calls do nothing.
     */
    public final void setupPlayer() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            // A missing path becomes an empty string, which matches no item, so playback then
            // starts at index 0.
            String path = bundle.getString("path", "");
            this.isFromPrivate = bundle.getBoolean("isFromPrivate", false);
            this.isFromLive = bundle.getBoolean("isFromLive", false);

            // Non-live launches hide the download controls here, and updateVideoInfo only shows
            // them again for live items.
            if (!this.isFromLive) {
                View ivDownloadView;
                if (this.ivDownload == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivDownload");
                    throw null;
                } else {
                    ivDownloadView = this.ivDownload;
                }
                ivDownloadView.setVisibility(View.GONE);
                View tvDownloadView;
                if (this.tvDownload == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvDownload");
                    throw null;
                } else {
                    tvDownloadView = this.tvDownload;
                }

                tvDownloadView.setVisibility(View.GONE);
            }

            ArrayList<StatusMediaItem> arrayList = AppState.playerList;

            this.videoList = arrayList;
            if (!arrayList.isEmpty()) {

                // Linear search for the first item whose path equals the launch path, with nulls
                // compared safely. For paths a, b, c and launch path b, the loop stops with
                // counter 1. With no match, counter becomes -1 and the start falls back to index
                // 0.
                Iterator<StatusMediaItem> iterator = this.videoList.iterator();
                int counter = 0;
                while (true) {
                    if (iterator.hasNext()) {
                        if (Intrinsics.areEqual(iterator.next().path, path)) {
                            break;
                        } else {
                            counter++;
                        }
                    } else {
                        counter = -1;
                        break;
                    }
                }
                this.currentIndex = counter;
                if (counter == -1) {
                    this.currentIndex = 0;
                }
            }
            // The holder is created only once, so repeated calls reuse the same context and track
            // selector.
            if (this.exoPlayerHelper == null) {
                Activity activity = getActivity();

                DefaultTrackSelector trackSelector = this.defaultTrackSelector;
                if (trackSelector == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(
                            "defaultTrackSelector"
                    );
                    throw null;
                }
                this.exoPlayerHelper = new FeatureBinding(activity, trackSelector);
            }
            updateVideoInfo();
            // Every item must carry a non-null uri; checkNotNull throws on a null uri before any
            // player is built, and the order of items matches videoList.
            ArrayList<MediaItem> items = new ArrayList<>();
            for (StatusMediaItem statusMediaItem : this.videoList) {
                Uri uri = statusMediaItem.uri;
                Intrinsics.checkNotNull(uri);
                MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
                mediaItemBuilder.setUri(uri);
                items.add(mediaItemBuilder.build());
            }
            FeatureBinding exoPlayerHelper = this.exoPlayerHelper;
            if (exoPlayerHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayerHelper");
                throw null;
            }

            PlayerEventHandler playerEventHandler = new PlayerEventHandler(0, this);
            // Build the player from the helper's context and track selector
            try {
                Context context = (Context) exoPlayerHelper.context;
                ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(context);
                DefaultTrackSelector trackSelector = (DefaultTrackSelector) exoPlayerHelper.trackSelector;
                playerBuilder.setTrackSelector(trackSelector);
                ExoPlayer newPlayer = playerBuilder.build();
                exoPlayerHelper.player = newPlayer;
                // The player starts at currentIndex at position 0 ms, paused; prepare begins
                // loading, so resumePlayback only has to set play-when-ready.
                newPlayer.setMediaItems(items, this.currentIndex, 0L);
                newPlayer.addListener(playerEventHandler);
                newPlayer.setPlayWhenReady(false);
                newPlayer.prepare();
            } catch (Exception | OutOfMemoryError e) {
                // Any failure while building, including running out of memory, leaves the holder
                // without a player, and the view wiring below is then skipped.
                exoPlayerHelper.player = null;
            }

            // Set Data to Player View
            FeatureBinding exoPlayerHelper2 = this.exoPlayerHelper;
            if (exoPlayerHelper2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayerHelper");
                throw null;
            }
            ExoPlayer player = (ExoPlayer) exoPlayerHelper2.player;
            if (player != null) {

                VideoPlayerBinding binding = getBinding();

                DoubleTapPlayerView doubleTapPlayerView = binding.playerView;

                doubleTapPlayerView.setPlayer(player);

                DoubleTapSeekHelper doubleTapSeekHelper = new DoubleTapSeekHelper(binding);
                YouTubeOverlay overlay = binding.overlay;
                // The overlay gets the seek helper and the same player, so double-tap seeks act on
                // the player shown in the view.
                overlay.seekHelper = doubleTapSeekHelper;
                overlay.player = player;

                doubleTapPlayerView.setOnTouchListener(new DoubleTapTouchListener(this, binding));

                applyResizeMode(player, this.fullScreen);
                int audioSessionId = player.getAudioSessionId();
                // Created on the new player's audio session, so it has to be rebuilt if a
                // different player is ever created.
                this.loudnessEnhancer = new LoudnessEnhancer(audioSessionId);
                this.loudnessEnhancer.setEnabled(true);

                DefaultTimeBar timeBar = (DefaultTimeBar) findViewById(R.id.exo_progress);
                timeBar.addListener(new PlayerTimeBarListener(this));

                AppCompatImageView pauseImageView;
                if (this.playPauseBtn == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playPauseBtn");
                    throw null;
                } else {
                    pauseImageView = this.playPauseBtn;
                }
                // Set to pause ahead of resumePlayback, which sets the same icon.
                pauseImageView.setImageResource(R.drawable.pause_ic);
            }

            // Runs even when the player could not be built; in that case only the icon changes.
            resumePlayback();
        }
        // Runs on every call, with or without extras, so the repeat icon always reflects
        // repeatAll.
        if (this.repeatAll) {
            ((ShapeableImageView) findViewById(R.id.repeatBtn)).setImageResource(R.drawable.ic_repeat_all);
        } else {
            ((ShapeableImageView) findViewById(R.id.repeatBtn)).setImageResource(R.drawable.ic_repeat_off);
        }

    }

    /**
     * Acts only when a player exists and is playing. It shows the play icon, sets the volume to 0
     * and clears play-when-ready; the volume stays 0 until resumePlayback sets it back to 1.
     */
    public final void pausePlayback() {
        FeatureBinding featureBinding = this.exoPlayerHelper;
        if (featureBinding != null) {
            Player player = (Player) featureBinding.player;

            if (player != null ? player.isPlaying() : false) {

                ShapeableImageView shapeableImageView;
                if (this.playPauseBtn == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playPauseBtn");
                    throw null;
                } else {
                    shapeableImageView = this.playPauseBtn;
                }

                shapeableImageView.setImageResource(R.drawable.round_play_circle_outline);
                FeatureBinding featureBinding2 = this.exoPlayerHelper;
                if (featureBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exoPlayerHelper");
                    throw null;
                }
                Player player2 = (Player) featureBinding2.player;
                if (player2 != null) {
                    player2.setVolume(0.0f);
                    if (player2.isPlaying()) {
                        player2.setPlayWhenReady(false);
                    }
                }
            }
        }
    }

    /**
     * Acts when the holder exists and the player is missing or not playing. The icon switches to
     * pause in both cases, but play-when-ready and full volume are set only when a player exists,
     * which also replaces any mute set through setMuted.
     */
    public final void resumePlayback() {
        FeatureBinding featureBinding = this.exoPlayerHelper;
        if (featureBinding != null) {
            Player player = (Player) featureBinding.player;

            if (player == null ? true : !player.isPlaying()) {


                ShapeableImageView shapeableImageView;
                if (this.playPauseBtn == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playPauseBtn");
                    throw null;
                } else {
                    shapeableImageView = this.playPauseBtn;
                }
                shapeableImageView.setImageResource(R.drawable.pause_ic);

                FeatureBinding featureBinding2 = this.exoPlayerHelper;
                if (featureBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exoPlayerHelper");
                    throw null;
                }
                Player player2 = (Player) featureBinding2.player;
                if (player2 != null) {
                    if (!player2.isPlaying()) {
                        player2.setPlayWhenReady(true);
                        player2.setVolume(1.0f);
                    }
                }
            }
        }
    }

    /**
     * Needs currentIndex inside videoList whenever the list is non-empty, because an index of -1
     * would make get throw.
     */
    public final void updateVideoInfo() {
        if (this.videoList.size() > 0) {
            StatusMediaItem statusMediaItem = this.videoList.get(this.currentIndex);
            Intrinsics.checkNotNullExpressionValue(statusMediaItem, "get(...)");

            TextView textView;
            if (this.videoTitle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoTitle");
                throw null;
            } else {
                textView = this.videoTitle;
            }

            textView.setText(statusMediaItem.fileName);
            TextView textView2;
            if (this.videoTitle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoTitle");
                throw null;
            } else {
                textView2 = this.videoTitle;
            }

            textView2.setSelected(true);
            // Downloaded items hide the download controls, and live items not yet downloaded show
            // them. Any other item leaves them as setupPlayer left them.
            if (statusMediaItem.isDownloaded) {

                View view;
                if (this.ivDownload == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivDownload");
                    throw null;
                } else {
                    view = this.ivDownload;
                }
                view.setVisibility(View.GONE);
                View view2;
                if (this.tvDownload == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvDownload");
                    throw null;
                } else {
                    view2 = this.tvDownload;
                }
                view2.setVisibility(View.GONE);

            } else if (this.isFromLive) {
                View view3;
                if (this.ivDownload == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivDownload");
                    throw null;
                } else {
                    view3 = this.ivDownload;
                }
                view3.setVisibility(View.VISIBLE);
                View view4;
                if (this.tvDownload == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvDownload");
                    throw null;
                } else {
                    view4 = this.tvDownload;
                }
                view4.setVisibility(View.VISIBLE);

            }
        }
    }



    /**
     * Full screen uses resize mode 3 (RESIZE_MODE_FILL) with scaling mode 2 (scale to fit with
     * cropping). Otherwise it uses resize mode 0 (RESIZE_MODE_FIT) with scaling mode 1 (scale to
     * fit), and the button icon changes to match.
     */
    public final void applyResizeMode(ExoPlayer player, boolean fullScreen) {
        AppCompatImageView appCompatImageView;
        AppCompatImageView appCompatImageView2;

        if (fullScreen) {
            getBinding().playerView.setResizeMode(3);
            player.setVideoScalingMode(2);
            if (this.fullScreenBtn == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fullScreenBtn");
                throw null;
            } else {
                appCompatImageView2 = this.fullScreenBtn;
            }
            appCompatImageView2.setImageResource(R.drawable.fullscreen_exit_icon);
            return;
        }
        getBinding().playerView.setResizeMode(0);
        player.setVideoScalingMode(1);
        if (this.fullScreenBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fullScreenBtn");
            throw null;
        } else {
            appCompatImageView = this.fullScreenBtn;
        }
        appCompatImageView.setImageResource(R.drawable.fullscreen_icon);

    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Focus-loss codes are negative (-1 loss, -2 transient, -3 transient with ducking), so any
        // loss pauses. Gain codes are positive and do not resume playback here.
        if (focusChange <= 0) {
            pausePlayback();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Mode 1 is MODE_NIGHT_NO, which forces the light theme for this activity.
        getDelegate().setLocalNightMode(1);
        setContentView(getBinding().rootView);

        // An empty shared list closes the screen before any views are bound or the player is set
        // up, so setupPlayer is never reached from here with an empty list.
        if (AppState.playerList.isEmpty()) {
            finish();
            return;
        }
        try {
            // Lay the content out behind the system bars
            Window window = getWindow();
            if (Build.VERSION.SDK_INT >= 30) {
                WindowCompat.setDecorFitsSystemWindows(window, false);
            } else {
                WindowCompat.setDecorFitsSystemWindows(window, false);
            }
            // Hides the status and navigation bars; with BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, a
            // swipe from an edge shows them for a short time.
            WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(getWindow(), getBinding().playerView);
            insetsController.hide(WindowInsetsCompat.Type.systemBars());
            insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } catch (Exception ignored) {
        }

        // Stays -1 when no level was ever saved, and onResume then leaves the window brightness
        // untouched.
        this.savedBrightness = getSettings().prefs
                .getInt("KEY_BRIGHTNESS", -1);

        // These views must be assigned before setupPlayer and setupClickListeners run, because
        // both throw on any field still unset.
        View titleView = findViewById(R.id.videoTitle);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        this.videoTitle = (TextView) titleView;
        View playPauseView = findViewById(R.id.playPauseBtn);
        Intrinsics.checkNotNullExpressionValue(playPauseView, "findViewById(...)");
        this.playPauseBtn = (ShapeableImageView) playPauseView;
        View fullScreenView = findViewById(R.id.fullScreenBtn);
        Intrinsics.checkNotNullExpressionValue(fullScreenView, "findViewById(...)");
        this.fullScreenBtn = (ShapeableImageView) fullScreenView;
        View downloadIconView = findViewById(R.id.ivDownload);
        Intrinsics.checkNotNullExpressionValue(downloadIconView, "findViewById(...)");
        this.ivDownload = (ImageView) downloadIconView;
        View downloadTextView = findViewById(R.id.tvDownload);
        Intrinsics.checkNotNullExpressionValue(downloadTextView, "findViewById(...)");

        this.tvDownload = (TextView) downloadTextView;


        // Built with this activity as its listener, so the callbacks below receive the detected
        // gestures.
        this.gestureDetector = new GestureDetectorCompat(this, this);

        // An exception from either call is caught, so the screen stays open with whatever was
        // wired before the failure.
        try {
            setupPlayer();
            setupClickListeners();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        FeatureBinding helper = this.exoPlayerHelper;
        if (helper != null) {
            try {
                Player player = (Player) helper.player;
                if (player != null) {
                    player.release();
                }
            } catch (Exception | OutOfMemoryError e) {
            }
            // Cleared even if release threw, so no later call reaches a released player.
            helper.player = null;
        }
        if (this.loudnessEnhancer != null) {
            this.loudnessEnhancer.release();
            this.loudnessEnhancer = null;
        }

        AudioFocusHelper audioFocusHelper = this.audioController;
        if (audioFocusHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioController");
            throw null;
        }
        AudioManager audioManager = audioFocusHelper.audioManager;
        // On API 26 and above, focus is abandoned with the request stored by onResume; when
        // focusRequest is null, nothing is abandoned.
        if (Build.VERSION.SDK_INT >= 26) {
            AudioFocusRequest focusRequest = audioFocusHelper.focusRequest;
            if (focusRequest != null) {
                audioManager.abandonAudioFocusRequest(focusRequest);
            }
        } else {
            audioManager.abandonAudioFocus(this);
        }
    }



    @Override
    public final boolean onDown(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Each new touch starts a fresh scroll sum.
        this.scrollDistance = 0.0f;
        return false;
    }

    /**
     * Long press, show press, fling and single tap are not used: they only check their arguments
     * and, where a value is returned, return false.
     */
    @Override
    public final void onLongPress(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "p0");
    }

    @Override
    public final void onPause() {
        // Leaving the foreground pauses and mutes playback through pausePlayback.
        pausePlayback();
        super.onPause();
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        // The two-argument callback exists only from API 26, so super is called only there.
        if (Build.VERSION.SDK_INT >= 26) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        }
        // Leaving picture-in-picture pauses playback, while entering it leaves playback running.
        if (!isInPictureInPictureMode) {
            pausePlayback();
        }
    }

    @Override
    public final void onRestart() {
        // Coming back from the stopped state resumes playback before onResume asks for audio
        // focus.
        resumePlayback();
        super.onRestart();
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumePlayback();

        AudioFocusHelper audioFocusHelper = this.audioController;
        if (audioFocusHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioController");
            throw null;
        }
        AudioManager audioManager = audioFocusHelper.audioManager;
        if (Build.VERSION.SDK_INT >= 26) {
            // Usage 1 is USAGE_MEDIA and content type 2 is CONTENT_TYPE_MUSIC; the focus gain type
            // 1 is AUDIOFOCUS_GAIN, with this activity as the change listener.
            AudioAttributes attributes = new AudioAttributes.Builder().setUsage(1).setContentType(2).build();
            AudioFocusRequest request = new AudioFocusRequest.Builder(1).setOnAudioFocusChangeListener(this).setAudioAttributes(attributes)
                    .build();
            Intrinsics.checkNotNullExpressionValue(request, "build(...)");
            // Stored so that onDestroy can abandon this same request.
            audioFocusHelper.focusRequest = request;
            audioManager.requestAudioFocus(request);
        } else {
            // Before API 26, focus is requested for stream 3 (STREAM_MUSIC) with gain type 1
            // (AUDIOFOCUS_GAIN).
            audioManager.requestAudioFocus(this, 3, 1);
        }

        int brightness = this.savedBrightness;
        // Reapplies the saved level on every resume; setBrightness also writes it back to
        // settings.
        if (brightness != -1) {
            setBrightness(brightness);
        }
    }

    @Override
    public final boolean onScroll(MotionEvent event, MotionEvent event1, float distanceX, float distanceY) {
        Intrinsics.checkNotNullParameter(event1, "event1");
        this.scrollDistance += distanceY;
        if (event != null) {
            VideoPlayerBinding binding = getBinding();
            try {
                int width = Resources.getSystem().getDisplayMetrics().widthPixels;
                int height = Resources.getSystem().getDisplayMetrics().heightPixels;
                // The margin is 100 px times the density truncated to an integer. At density 2.75
                // it is 200 px, and at 0.75 it is 0, so no edge is excluded.
                int margin = 100 * ((int) Resources.getSystem().getDisplayMetrics().density);
                // Ignore gestures that start close to the screen edges
                if (event.getX() < margin || event.getY() < margin || event.getX() > width - margin || event.getY() > height - margin) {
                    return false;
                }
                // A step needs a drag that is more vertical than horizontal and more than 50 px of
                // summed vertical scroll. Otherwise the gesture is consumed with no change and the
                // sum keeps growing.
                if (Math.abs(distanceX) >= Math.abs(distanceY) || Math.abs(this.scrollDistance) <= 50.0f) {
                    return true;
                }
                float x = event.getX();
                float halfWidth = width / 2;
                Button button = binding.skipButton;
                Button button2 = binding.playButton;
                // Left half changes the brightness, right half the volume
                if (x < halfWidth) {
                    button2.setVisibility(View.VISIBLE);
                    button.setVisibility(View.GONE);
                    // distanceY is positive when the finger moves up, so dragging up raises the
                    // level by one. A step that would leave 0..30 keeps the old level; from -1, an
                    // upward step gives 0.
                    int newBrightness = distanceY > 0.0f ? this.savedBrightness + 1 : this.savedBrightness - 1;
                    if (newBrightness >= 0 && newBrightness < 31) {
                        this.savedBrightness = newBrightness;
                    }

                    button2.setText(String.valueOf(
                            this.savedBrightness));
                    setBrightness(this.savedBrightness);
                } else {
                    button2.setVisibility(View.GONE);
                    button.setVisibility(View.VISIBLE);
                    AudioFocusHelper audioFocusHelper = this.audioController;
                    if (audioFocusHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioController");
                        throw null;
                    }
                    boolean inRange = true;
                    // Stream 3 is STREAM_MUSIC; the stream's current volume is read fresh on each
                    // step, so changes made elsewhere are picked up.
                    int streamMaxVolume = audioFocusHelper.audioManager.getStreamMaxVolume(3);
                    this.volume = audioFocusHelper.audioManager.getStreamVolume(3);
                    int newVolume = distanceY > 0.0f ? this.volume + 1 : this.volume - 1;
                    if (newVolume < 0 || newVolume > streamMaxVolume) {
                        inRange = false;
                    }
                    if (inRange) {
                        this.volume = newVolume;
                    }
                    button.setText(String.valueOf(this.volume));
                    AudioFocusHelper audioFocusHelper2 = this.audioController;
                    if (audioFocusHelper2 != null) {
                        // Flag 0 sets the volume without showing the system volume panel.
                        audioFocusHelper2.audioManager.setStreamVolume(3, this.volume, 0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("audioController");
                        throw null;
                    }
                }
                // Resetting the sum after each step means every further step needs another 50 px
                // of drag.
                this.scrollDistance = 0.0f;
                return true;
            } catch (Exception ignored) {
                return true;
            }
        }
        return true;
    }

    /**
     * Saves the level before applying it, so the next onCreate loads it and onResume reapplies it.
     */
    public final void setBrightness(int level) {
        getSettings()
                .editor
                .putInt("KEY_BRIGHTNESS", level)
                .apply();
        // Levels 0..30 map onto a window brightness of 0..1
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Level 15 gives 0.5 and level 30 gives about 1.0.
        attributes.screenBrightness = level * 0.033333335f;

        getWindow()
                .setAttributes(attributes);
    }

    @Override
    public final void onShowPress(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "p0");
    }

    @Override
    public final boolean onFling(MotionEvent event, MotionEvent event1, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(event1, "p1");
        return false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "p0");
        return false;
    }
}
