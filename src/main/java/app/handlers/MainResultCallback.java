/*
 * Handles two kinds of main-screen events in one class. As an activity-result callback, the action
 * decides between updating the premium banner and opening the private photo and video screen, and
 * each happens only on result code -1 (RESULT_OK). As the bottom bar listener, each item logs one
 * analytics event, sets the toolbar title, and shows and hides header views. It then records a tab
 * index in the activity's selectedTab and calls refreshContent. Reselecting the current tab does
 * nothing. The indices follow the main pager's numbering: shorts is 2, chat 3 and more 4.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.analytics.AnalyticsHolder;
import app.binding2.MainActivityBinding;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MainActivityA;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PrivatePhotoVideoActivity;

import text.StringExtensions;

/**
 * Receives activity results for MainActivityA. Action 0 handles the premium purchase screen's
 * result. Other actions open the private folder.
 * As the bottom bar's item listener (action 2) it switches tabs.
 */
public final class MainResultCallback implements ActivityResultCallback<ActivityResult>, NavigationBarView.OnItemSelectedListener {
    public final int action;
    public final MainActivityA activity;

    /**
     * The action chooses the result branch; onNavigationItemSelected does not read it.
     */
    public MainResultCallback(MainActivityA mainActivityA, int i) {
        this.action = i;
        this.activity = mainActivityA;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        int i = this.action;
        MainActivityA mainActivityA = this.activity;
        switch (i) {
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                int defaultTab = MainActivityA.DEFAULT_TAB;
                // -1 is Activity.RESULT_OK; any other result leaves the banner as it was.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    // A missing intent, or an absent or false isPurchased extra, shows the premium
                    // view (0 is VISIBLE). Only a true extra hides it (8 is GONE).
                    if (intent == null || !intent.getBooleanExtra("isPurchased", false)) {
                        mainActivityA.getBinding().premiumView.setVisibility(0);
                        return;
                    } else {
                        mainActivityA.getBinding().premiumView.setVisibility(8);
                        return;
                    }
                }
                return;
            }
            default: {
                ActivityResult result = (ActivityResult) obj;
                int defaultTab = MainActivityA.DEFAULT_TAB;
                // Every action other than 0 opens the private photo and video screen, and only
                // after an OK result.
                if (result.getResultCode() == -1) {
                    mainActivityA.startActivity(new Intent(mainActivityA, PrivatePhotoVideoActivity.class));
                    return;
                }
                return;
            }
        }
    }

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem item) {
        int instanceCount = MainActivityA.instanceCount;
        MainActivityA activity = this.activity;
        // Any item id not matched below, not just the more item, falls to the default branch and
        // selects tab 4.
        switch (item.getItemId()) {
            case R.id.chatFragment:
                // The guard makes reselecting the current tab a no-op, so no duplicate event or
                // refresh occurs.
                if (activity.selectedTab != 3) {
                    try {
                        // The shared FirebaseAnalytics instance is created lazily from the
                        // application's stored context. The null check skips logging when no
                        // context existed yet, and the catch keeps an analytics failure from
                        // blocking the tab switch.
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = WhatsAppStatusApp.appContext;
                            if (context != null) {
                                AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                            }
                        }
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics != null) {
                            String event = StringExtensions.trim("MainA_Click_Chat").toString();
                            Bundle bundle = new Bundle();
                            analytics.logEvent(event, bundle);
                        }
                    } catch (Exception e) {
                    }
                    MainActivityBinding binding = activity.getBinding();
                    String title = activity.getString(R.string.str_direct_chat);
                    activity.setToolbarTitle(title);
                    // The chat tab hides the private-folder icon and the ivWhatsApp view, and
                    // keeps the top bar, premium icon and selection control.
                    View[] hidden = new View[2];
                    hidden[0] = binding.ivPrivate;
                    hidden[1] = binding.ivWhatsApp;
                    MainActivityA.hideViews(hidden);
                    View[] shown = new View[3];
                    shown[0] = binding.topCl;
                    shown[1] = binding.ivPremium;
                    shown[2] = binding.whatsappSelection;
                    MainActivityA.showViews(shown);
                    // selectedTab is set first so that refreshContent, called next, runs with the
                    // new value.
                    activity.selectedTab = 3;
                    activity.refreshContent();
                }
                break;
            case R.id.liveStatusMain:
                if (activity.selectedTab != 0) {
                    try {
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = WhatsAppStatusApp.appContext;
                            if (context != null) {
                                AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                            }
                        }
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics != null) {
                            String event = StringExtensions.trim("MainA_Click_Live").toString();
                            Bundle bundle = new Bundle();
                            analytics.logEvent(event, bundle);
                        }
                    } catch (Exception e) {
                    }
                    MainActivityBinding binding = activity.getBinding();
                    String title = activity.getString(R.string.title_live_status);
                    activity.setToolbarTitle(title);
                    // The live tab shows every header view except the private-folder icon.
                    View[] shown = new View[4];
                    shown[0] = binding.topCl;
                    shown[1] = binding.ivWhatsApp;
                    shown[2] = binding.ivPremium;
                    shown[3] = binding.whatsappSelection;
                    MainActivityA.showViews(shown);
                    View[] hidden = new View[1];
                    hidden[0] = binding.ivPrivate;
                    MainActivityA.hideViews(hidden);
                    activity.selectedTab = 0;
                    activity.refreshContent();
                }
                break;
            case R.id.savedStatusMain:
                if (activity.selectedTab != 1) {
                    try {
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = WhatsAppStatusApp.appContext;
                            if (context != null) {
                                AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                            }
                        }
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics != null) {
                            String event = StringExtensions.trim("MainA_Click_Saved").toString();
                            Bundle bundle = new Bundle();
                            analytics.logEvent(event, bundle);
                        }
                    } catch (Exception e) {
                    }
                    MainActivityBinding binding = activity.getBinding();
                    String title = activity.getString(R.string.saved);
                    activity.setToolbarTitle(title);
                    // The saved tab shows the private-folder icon and hides the premium icon and
                    // selection control.
                    View[] shown = new View[3];
                    shown[0] = binding.topCl;
                    shown[1] = binding.ivPrivate;
                    shown[2] = binding.ivWhatsApp;
                    MainActivityA.showViews(shown);
                    View[] hidden = new View[2];
                    hidden[0] = binding.ivPremium;
                    hidden[1] = binding.whatsappSelection;
                    MainActivityA.hideViews(hidden);
                    activity.selectedTab = 1;
                    activity.refreshContent();
                }
                break;
            case R.id.shorts:
                if (activity.selectedTab != 2) {
                    try {
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = WhatsAppStatusApp.appContext;
                            if (context != null) {
                                AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                            }
                        }
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics != null) {
                            String event = StringExtensions.trim("MainA_Click_Shorts").toString();
                            Bundle bundle = new Bundle();
                            analytics.logEvent(event, bundle);
                        }
                    } catch (Exception e) {
                    }
                    MainActivityBinding binding = activity.getBinding();
                    // The shorts tab hides the whole top bar and all four header icons.
                    View[] hidden = new View[5];
                    hidden[0] = binding.topCl;
                    hidden[1] = binding.whatsappSelection;
                    hidden[2] = binding.ivPrivate;
                    hidden[3] = binding.ivPremium;
                    hidden[4] = binding.ivWhatsApp;
                    MainActivityA.hideViews(hidden);
                    String title = activity.getString(R.string.title_shorts);
                    activity.setToolbarTitle(title);
                    activity.selectedTab = 2;
                    activity.refreshContent();
                }
                break;
            default:
                if (activity.selectedTab != 4) {
                    try {
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = WhatsAppStatusApp.appContext;
                            if (context != null) {
                                AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                            }
                        }
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics != null) {
                            String event = StringExtensions.trim("MainA_Click_More").toString();
                            Bundle bundle = new Bundle();
                            analytics.logEvent(event, bundle);
                        }
                    } catch (Exception e) {
                    }
                    MainActivityBinding binding = activity.getBinding();
                    String title = activity.getString(R.string.more);
                    activity.setToolbarTitle(title);
                    // The more tab keeps only the top bar visible.
                    View[] shown = new View[1];
                    shown[0] = binding.topCl;
                    MainActivityA.showViews(shown);
                    View[] hidden = new View[4];
                    hidden[0] = binding.whatsappSelection;
                    hidden[1] = binding.ivPrivate;
                    hidden[2] = binding.ivPremium;
                    hidden[3] = binding.ivWhatsApp;
                    MainActivityA.hideViews(hidden);
                    activity.selectedTab = 4;
                    activity.refreshContent();
                }
                break;
        }
        // true lets the bar show the item as selected.
        return true;
    }
}
