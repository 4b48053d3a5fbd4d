/*
 * Application class that publishes the application context through two static fields and, as an
 * activity lifecycle callback, tracks the current activity and the shared app-open flags in
 * AppState. Start and resume mark the app as foreground and set AppState.isAppOpenAllowed to false
 * for the privacy, premium, splash, exit-thank-you and ad screens, and to true for any other
 * screen. Pause marks the app as background. Destroy clears the current activity and both app-open
 * flags. The remaining callbacks only check their arguments.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import util.Checks;

import app.binding.HiltApplicationBase;

import com.google.android.gms.ads.AdActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PrivacyPolicyActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.SplashActivityA;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.UpgradePremiumActivityA;
import com.pelvavex.whatsappstatussaver.downloader.wapp.ads.openAd.AppOpenManager;


import config.ConfigProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import app.status.AppState;

public final class WhatsAppStatusApp
  extends HiltApplicationBase
  implements ConfigProvider, Application.ActivityLifecycleCallbacks
{
  public AppOpenManager appOpenManager;
  public boolean showAds;
  public boolean isForeground;
  public Activity currentActivity;
  public GeneratedComponentManager hiltComponent;
  /**
   * Null until onCreate runs; callers such as DirectChatActivityA check it for null before use.
   */
  public static Context applicationContext;
  /** The same application context, under the name most static callers read. */
  public static Context appContext;
  /** Set by the splash screen once it has started the app-wide services for this process. */
  public boolean servicesInitialized;
  
  public void onCreate()
  {
    super.onCreate();
    // Assigned right after super.onCreate, so both static fields hold the same context object from
    // then on.
    applicationContext = getApplicationContext();
    appContext = applicationContext;
  }
  
  public void onActivityResumed(Activity paramActivity)
  {
    Checks.checkNotNullParameter("p0", paramActivity);
    currentActivity = ((Activity)paramActivity);
    AppState.isInBackground = false;
    // Example: resuming SplashActivityA sets the flag false, while resuming DirectChatActivityA
    // sets it true.
    AppState.isAppOpenAllowed = ((!(paramActivity instanceof PrivacyPolicyActivity)) && (!(paramActivity instanceof UpgradePremiumActivityA)) && (!(paramActivity instanceof SplashActivityA)) && (!(paramActivity instanceof ExitInterActivity)) && (!(paramActivity instanceof AdActivity)));
  }
  
  public void onActivityPaused(Activity activity) {
      Checks.checkNotNullParameter("p0", activity);
      // Only the background flag changes on pause; isAppOpenAllowed keeps whatever the last start
      // or resume set.
      AppState.isInBackground = true;
  }

  public void onActivityStarted(Activity paramActivity)
  {
    Checks.checkNotNullParameter("p0", paramActivity);
    currentActivity = ((Activity)paramActivity);
    AppState.isInBackground = false;
    // Repeats the resume logic, so an activity that is started but not yet resumed already updates
    // the flags.
    AppState.isAppOpenAllowed = ((!(paramActivity instanceof PrivacyPolicyActivity)) && (!(paramActivity instanceof UpgradePremiumActivityA)) && (!(paramActivity instanceof SplashActivityA)) && (!(paramActivity instanceof ExitInterActivity)) && (!(paramActivity instanceof AdActivity)));
  }
  
  public void onActivityDestroyed(Activity paramActivity)
  {
    Checks.checkNotNullParameter("p0", paramActivity);
    // Cleared even when the destroyed activity is not the one held, so currentActivity stays null
    // until the next start or resume.
    currentActivity = null;
    AppState.isAppOpenAllowed = false;
    AppState.isAppOpenShowing = false;
  }
  
  public void onActivityCreated(Activity paramActivity, Bundle paramBundle)
  {
    Checks.checkNotNullParameter("p0", paramActivity);
  }

  public void onActivitySaveInstanceState(Activity paramActivity, Bundle paramBundle)
  {
    Checks.checkNotNullParameter("p0", paramActivity);
    Checks.checkNotNullParameter("p1", paramBundle);
  }
  
  public void onActivityStopped(Activity paramActivity)
  {
    Checks.checkNotNullParameter("p0", paramActivity);
  }
}
