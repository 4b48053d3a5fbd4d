/*
 * Loads and shows app-open ads, driven by the lifecycle owner it observes. onStart clears
 * AppState.isAppOpenShowing and, when the AppState flags allow, the user has not purchased and no
 * one-time skip is pending, calls maybeShowAd. That shows the cached ad in the app's current
 * activity or else starts loadAd. showAd optionally puts up a loading dialog and shows the ad
 * through showLoadedAd, either directly or via a delayed ShowAdTask. appClass must be set before
 * use: onStart does nothing while it is null, and the other paths catch the failure it causes.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.ads.openAd;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import actions.AppOpenAction;

import adcallbacks.AppOpenContentCallback;
import adcallbacks.AppOpenLoadCallback;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;

import app.dialogs.AdLoadingDialog;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import app.status.AppState;
import app.status.NetworkChecker;
import app.status.PrefsHelper;

import tasks.ShowAdTask;

import kotlin.jvm.functions.Function0;

public final class AppOpenManager implements DefaultLifecycleObserver {
    public final NetworkChecker internetController;
    public final PrefsHelper sharePreference;
    public final Handler handler;

    /**
     * Cached ad; it counts as usable only together with loadTime, which isAdAvailable compares to
     * the current time.
     */
    public AppOpenAd appOpenAd;
    public WhatsAppStatusApp appClass;
    public AdLoadingDialog adLoader;
    /**
     * Epoch milliseconds of the load, in the same units as Date.getTime.
     */
    public long loadTime;

    /**
     * Prevents overlapping requests: loadAd clears it when sending a request and, within this
     * class, sets it back only if sending throws.
     */
    public boolean canRequestAd;

    public AppOpenManager(NetworkChecker networkChecker, PrefsHelper prefsHelper) {
        Intrinsics.checkNotNullParameter(prefsHelper, "sharePreference");
        Intrinsics.checkNotNullParameter(networkChecker, "internetController");
        this.sharePreference = prefsHelper;
        this.internetController = networkChecker;
        this.canRequestAd = true;
        // Main-looper handler, so the delayed ShowAdTask runs on the UI thread where the dialog
        // and ad are shown.
        this.handler = new Handler(Looper.getMainLooper());
    }


    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    // Optionally shows a loading dialog for a second before the ad itself
    public final void showAd(Activity activity, AppOpenAction action) {
        if (AppState.showAdLoadingDialog) {
            try {
                // Any dialog from an earlier call is dismissed first, so this manager does not
                // stack loading dialogs.
                AdLoadingDialog previousDialog = this.adLoader;
                if (previousDialog != null) {
                    previousDialog.dismissDialog();
                }
            } catch (Exception unused) {
            }
            try {
                this.adLoader = new AdLoadingDialog(activity);
                AdLoadingDialog newDialog = this.adLoader;
                if (newDialog != null) {
                    newDialog.showDialog(activity);
                }
            } catch (Exception unused2) {
            }

            try {
                // The ad itself is shown by ShowAdTask after 1000 ms; if posting throws,
                // showLoadedAd runs at once without the wait.
                this.handler.postDelayed(new ShowAdTask(this, activity, "Other", action, 2), 1000L);
            } catch (Exception unused3) {
                showLoadedAd(activity, "Other", action);
            }
        } else {
            showLoadedAd(activity, "Other", action);
        }
    }

    public final void loadAd() {
        // Loads only when no usable ad is held, the device is online and the user has not
        // purchased.
        if (!isAdAvailable() && this.internetController.isOnline() && !this.sharePreference.isPurchased()) {
            // An expired ad still held in appOpenAd is dropped before a new request.
            if (this.appOpenAd != null) {
                this.appOpenAd = null;
            }
            // A request already in flight leaves canRequestAd false, so a second call returns
            // here.
            if (!this.canRequestAd) {
                return;
            }
            this.canRequestAd = false;
            try {
                WhatsAppStatusApp whatsAppStatusApp = this.appClass;
                if (whatsAppStatusApp != null) {
                    String string = whatsAppStatusApp.getString(R.string.open_ad_id);
                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                    AppOpenAd.load(whatsAppStatusApp, string, requestBuilder.build(), new AppOpenLoadCallback(this));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appClass");
                    throw null;
                }
            } catch (Exception e) {
                // Resetting lets a later call retry; a null appClass also ends here because its
                // throw is caught.
                this.canRequestAd = true;
            }
        }
    }

    // A loaded ad counts as usable for four hours
    public final boolean isAdAvailable() {
        // 14400000 ms is 4 × 60 × 60 × 1000. An ad loaded 3 h 59 min ago passes, and one loaded
        // exactly 4 h ago fails because the comparison is strict.
        if (this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000) {
            return true;
        }
        return false;
    }

    public final void showLoadedAd(Activity activity, String str, Function0 callback) {
        AppOpenAd ad = this.appOpenAd;
        // With no cached ad this returns without running callback; otherwise the content callback
        // is attached before show so it receives the ad's full-screen events.
        if (ad != null) {
            AppOpenContentCallback contentCallback = new AppOpenContentCallback(activity, this, str, callback);
            ad.setFullScreenContentCallback(contentCallback);
            ad.show(activity);
        }
    }

    public final void maybeShowAd() {
        try {
            if (!AppState.appOpenDisabled) {
                // If another full-screen ad is showing or no usable ad is held, a load is started
                // instead. With a usable ad, nothing happens while an app-open ad is already
                // showing or no current activity is known.
                if (!AppState.isFullScreenAdShowing && isAdAvailable()) {
                    if (!AppState.isAppOpenShowing) {
                        WhatsAppStatusApp whatsAppStatusApp = this.appClass;
                        if (whatsAppStatusApp == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appClass");
                            throw null;
                        }
                        Activity activity = whatsAppStatusApp.currentActivity;
                        if (activity != null) {
                            showAd(activity, new AppOpenAction(5, this));
                        }
                    }
                } else {
                    loadAd();
                }
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        if (this.appClass != null) {
            AppState.isAppOpenShowing = false;
            try {
                if (AppState.isAppOpenAdEnabled && !this.sharePreference.isPurchased() && AppState.isAppOpenAllowed) {
                    // The skip flag is consumed, so one start is skipped and the following start
                    // can show an ad again.
                    if (AppState.skipNextAppOpen) {
                        AppState.skipNextAppOpen = false;
                    } else {
                        maybeShowAd();
                    }
                }
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }


}
