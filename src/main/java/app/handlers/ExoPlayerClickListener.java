/*
 * Handles taps on the video player screen, and the action code given at construction decides what
 * each listener instance does. Codes 0 and 2 log an analytics event and then show a rewarded ad,
 * with an ExoPlayerActionCallback carrying the follow-up. Code 1 logs an event and shares the
 * current video. Codes 3 to 7 and the default branch change orientation, leave the screen, or flip
 * the playback, repeat, mute and control-lock states. All state lives on the activity: the current
 * index into its video list, the private-storage flag, the player held by its helper, and the
 * toggle flags read and written here.
 */
package app.handlers;

import app.util.Checks;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.media3.ui.DefaultTimeBar;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.ExoPlayerActivityA;

import java.io.File;

import app.analytics.AnalyticsHolder;
import app.common.FeatureBinding;
import app.model.StatusMediaItem;
import androidx.media3.common.Player;
import app.status.AppState;
import app.status.StatusMediaUtils;
import app.strings.StringUtils;
import app.text.StringExtensions;

/**
 * One instance is made per control, so the same class serves several buttons. Any action code
 * outside 0 to 7 falls through to the control-lock toggle.
 */
public final class ExoPlayerClickListener implements View.OnClickListener {
    public final ExoPlayerActivityA activity;
    /**
     * Chooses the switch branch in onClick and is fixed once the listener is built.
     */
    public final int action;

    public ExoPlayerClickListener(ExoPlayerActivityA activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The fields are copied into locals so each branch works on the same activity and code for
        // the whole call.
        int action = this.action;
        // Used as the playing state when the helper has no player, so code 5 then resumes playback
        // instead of pausing.
        boolean defaultIsPlaying = false;
        ExoPlayerActivityA activity = this.activity;
        switch (action) {
            case 0:
                {
                    int position = ExoPlayerActivityA.DEFAULT_POSITION;
                    Checks.checkNotNullParameter("this$0", activity);
                    try {
                        // The analytics instance is created lazily and kept in the static
                        // AnalyticsHolder field, so later taps reuse it. With no application
                        // context yet, it stays null.
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = WhatsAppStatusApp.applicationContext;
                            if (context != null) {
                                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                Checks.checkNotNullExpressionValue("getInstance(...)", instance);
                                AnalyticsHolder.firebaseAnalytics = instance;
                            }
                        }
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        // A still-null instance ends in a throw that the surrounding catch
                        // swallows, so the event is skipped and the branch below still runs.
                        if (firebaseAnalytics == null) {
                            Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                        // The event name is trimmed before logging and sent with an empty Bundle,
                        // so no parameters are attached.
                        String eventName = StringExtensions.trim("Exo_Download_Click").toString();
                        Bundle bundle = new Bundle();
                        firebaseAnalytics.logEvent(eventName, bundle);
                    } catch (Exception e) {
                        // analytics failures must not block the action
                    }
                    // The ad is offered only while the index points inside the video list. For
                    // example, with 3 videos, index 2 proceeds, while index 3 stops here and the
                    // tap does nothing beyond the logged event.
                    if (activity.currentIndex < activity.videoList.size()) {
                        // Code 1 is passed to the callback, which receives the ad outcome and
                        // performs the follow-up for this download tap. The reward ad key, slot
                        // key and screen all come from the shared AppState.
                        AppState.showAd(activity.getActivity(), AppState.rewardAdKey, activity.getAdContainer(), activity.getAdPlacement(), new ExoPlayerActionCallback(activity, 1), AppState.rewardSlotKey, AppState.rewardScreen);
                    }
                    return;
                }
            case 1:
                {
                    int position = ExoPlayerActivityA.DEFAULT_POSITION;
                    Checks.checkNotNullParameter("this$0", activity);
                    try {
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = WhatsAppStatusApp.applicationContext;
                            if (context != null) {
                                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                Checks.checkNotNullExpressionValue("getInstance(...)", instance);
                                AnalyticsHolder.firebaseAnalytics = instance;
                            }
                        }
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics == null) {
                            Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                        // Same lazy analytics setup as the download branch; only the event name
                        // differs.
                        String eventName = StringExtensions.trim("Exo_Share_Click").toString();
                        Bundle bundle = new Bundle();
                        firebaseAnalytics.logEvent(eventName, bundle);
                    } catch (Exception e) {
                        // analytics failures must not block the action
                    }
                    if (activity.currentIndex < activity.videoList.size()) {
                        // Private files go through a FileProvider URI with authority
                        // "<package>.provider", which must match the manifest. Other files are
                        // shared by the uri the list gave them.
                        if (activity.isFromPrivate) {
                            Activity host = activity.getActivity();
                            String authority = StringUtils.concat(activity.getActivity().getApplicationContext().getPackageName(), ".provider");
                            // Wraps the current item's file path into a content URI so another app
                            // can read it.
                            Uri uri = FileProvider.getUriForFile(host, authority, new File(((StatusMediaItem) activity.videoList.get(activity.currentIndex)).path));
                            Activity shareActivity = activity.getActivity();
                            Checks.checkNotNull(uri);
                            StatusMediaUtils.shareVideo(shareActivity, uri);
                        } else {
                            // Non-private items already carry a uri from the list, and it is
                            // passed on as is, with no FileProvider step.
                            StatusMediaUtils.shareVideo(activity.getActivity(), ((StatusMediaItem) activity.videoList.get(activity.currentIndex)).uri);
                        }
                    }
                    return;
                }
            case 2:
                {
                    int position = ExoPlayerActivityA.DEFAULT_POSITION;
                    Checks.checkNotNullParameter("this$0", activity);
                    try {
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = WhatsAppStatusApp.applicationContext;
                            if (context != null) {
                                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                Checks.checkNotNullExpressionValue("getInstance(...)", instance);
                                AnalyticsHolder.firebaseAnalytics = instance;
                            }
                        }
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics == null) {
                            Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                        String eventName = StringExtensions.trim("Exo_Repost_Click").toString();
                        Bundle bundle = new Bundle();
                        firebaseAnalytics.logEvent(eventName, bundle);
                    } catch (Exception e) {
                        // analytics failures must not block the action
                    }
                    // Repost follows the same index-guarded rewarded-ad flow as download, but
                    // passes code 2 to the callback.
                    if (activity.currentIndex < activity.videoList.size()) {
                        AppState.showAd(activity.getActivity(), AppState.rewardAdKey, activity.getAdContainer(), activity.getAdPlacement(), new ExoPlayerActionCallback(activity, 2), AppState.rewardSlotKey, AppState.rewardScreen);
                    }
                    return;
                }
            case 3:
                {
                    int position = ExoPlayerActivityA.DEFAULT_POSITION;
                    Checks.checkNotNullParameter("this$0", activity);
                    // portrait (1) switches to sensor landscape (6), otherwise to sensor portrait (7)
                    activity.setRequestedOrientation(activity.getResources().getConfiguration().orientation == 1 ? 6 : 7);
                    return;
                }
            case 4:
                {
                    int position = ExoPlayerActivityA.DEFAULT_POSITION;
                    Checks.checkNotNullParameter("this$0", activity);
                    activity.goBack();
                    return;
                }
            case 5:
                {
                    int position = ExoPlayerActivityA.DEFAULT_POSITION;
                    Checks.checkNotNullParameter("this$0", activity);
                    // Play and pause need the helper; with no helper the tap does nothing.
                    FeatureBinding exoPlayerHelper = activity.exoPlayerHelper;
                    if (exoPlayerHelper != null) {
                        Player player = (Player) exoPlayerHelper.player;
                        // A playing player is paused, while a paused or missing player leads to
                        // resumePlayback.
                        if (player != null ? player.isPlaying() : defaultIsPlaying) {
                            activity.pausePlayback();
                        } else {
                            activity.resumePlayback();
                        }
                    }
                    return;
                }
            case 6:
                {
                    int position = ExoPlayerActivityA.DEFAULT_POSITION;
                    Checks.checkNotNullParameter("this$0", activity);
                    FeatureBinding exoPlayerHelper = activity.exoPlayerHelper;
                    // Repeat changes only when both the helper and the player exist, so the flag
                    // and icon never move without the player's repeat mode.
                    if (exoPlayerHelper != null) {
                        Player player = (Player) exoPlayerHelper.player;
                        if (player != null) {
                            // repeatAll mirrors the player's repeat mode and picks the next state.
                            // True switches to REPEAT_MODE_OFF with the off icon; false switches
                            // to REPEAT_MODE_ALL with the repeat-all icon.
                            if (activity.repeatAll) {
                                activity.repeatAll = false;
                                player.setRepeatMode(Player.REPEAT_MODE_OFF);
                                ((ShapeableImageView) activity.findViewById(R.id.repeatBtn))
                                        .setImageResource(R.drawable.ic_repeat_off);
                            } else {
                                activity.repeatAll = true;
                                player.setRepeatMode(Player.REPEAT_MODE_ALL);
                                ((ShapeableImageView) activity.findViewById(R.id.repeatBtn))
                                        .setImageResource(R.drawable.ic_repeat_all);
                            }
                        }
                    }
                    return;
                }
            case 7:
                {
                    int position = ExoPlayerActivityA.DEFAULT_POSITION;
                    Checks.checkNotNullParameter("this$0", activity);
                    FeatureBinding exoPlayerHelper = activity.exoPlayerHelper;
                    if (exoPlayerHelper != null) {
                        Player player = (Player) exoPlayerHelper.player;
                        if (player != null) {
                            // isMuted holds the current state and is flipped before setMuted
                            // applies the new value to the player.
                            if (activity.isMuted) {
                                activity.isMuted = false;
                                activity.setMuted(player, false);
                            } else {
                                activity.isMuted = true;
                                activity.setMuted(player, true);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    int position = ExoPlayerActivityA.DEFAULT_POSITION;
                    Checks.checkNotNullParameter("this$0", activity);
                    // isPlaying acts here as the lock flag. When it is false, the tap sets it,
                    // hides the back button, title, play button, progress bar and both bottom bars
                    // (visibility 8 is View.GONE), and shows the closed-lock icon.
                    if (!activity.isPlaying) {
                        activity.isPlaying = true;
                        ((ImageView) activity.findViewById(R.id.backBtn)).setVisibility(8);
                        ((TextView) activity.findViewById(R.id.videoTitle)).setVisibility(8);
                        ((ShapeableImageView) activity.findViewById(R.id.playPauseBtn)).setVisibility(8);
                        ((DefaultTimeBar) activity.findViewById(R.id.exo_progress)).setVisibility(8);
                        ((LinearLayout) activity.findViewById(R.id.lytBottom)).setVisibility(8);
                        ((LinearLayout) activity.findViewById(R.id.bottomController)).setVisibility(8);
                        ((ImageView) activity.findViewById(R.id.lockButton)).setImageResource(R.drawable.close_lock_icon);
                    } else {
                        // A second tap clears the flag, makes the same views visible again (0 is
                        // View.VISIBLE) and restores the open-lock icon.
                        activity.isPlaying = false;
                        ((ImageView) activity.findViewById(R.id.backBtn)).setVisibility(0);
                        ((TextView) activity.findViewById(R.id.videoTitle)).setVisibility(0);
                        ((ShapeableImageView) activity.findViewById(R.id.playPauseBtn)).setVisibility(0);
                        ((DefaultTimeBar) activity.findViewById(R.id.exo_progress)).setVisibility(0);
                        ((LinearLayout) activity.findViewById(R.id.lytBottom)).setVisibility(0);
                        ((LinearLayout) activity.findViewById(R.id.bottomController)).setVisibility(0);
                        ((ImageView) activity.findViewById(R.id.lockButton)).setImageResource(R.drawable.lock_open_icon);
                    }
                    return;
                }
        }
    }
}
