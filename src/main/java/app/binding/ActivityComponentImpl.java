package app.binding;

import android.app.Activity;

import app.caching.CachedProvider;

import app.handlers.BaseMediaActivityComponent;
import app.handlers.CropImageActivityComponent;
import app.handlers.DeleteActivityComponent;
import app.handlers.EffectActivityComponent;
import app.handlers.ExoPlayerActivityComponent;
import app.handlers.GalleryActivityComponent;
import app.handlers.HomeActivityComponent;
import app.handlers.MainActivityComponent;
import app.handlers.MediaPreviewComponent;
import app.handlers.PhotoActivityComponent;
import app.handlers.PhotoEditActivityComponent;
import app.handlers.PrivacyPolicyActivityComponent;
import app.handlers.SettingsActivityComponent;
import app.handlers.ShareActivityComponent;
import app.handlers.SplashActivityComponent;
import app.handlers.TutorialActivityComponent;
import app.handlers.UpgradePremiumActivityComponent;
import app.handlers.WebWhatsAppActivityComponent;

import app.inject.ComponentHolder;

import app.provide.InstanceProvider;

import app.status.NetworkChecker;
import app.status.PrefsHelper;

import app.viewmodel.ActivityViewModelEntry;
import app.ads.InterstitialAdManager;

/**
 * One activity-level component that implements every per-activity interface. generatedComponent()
 * can be cast to any of them, and then to this class, to reach the providers below.
 */
public final class ActivityComponentImpl implements ExitInterActivityComponent, CropImageActivityComponent, DeleteActivityComponent, EffectActivityComponent, ExoPlayerActivityComponent, MainActivityComponent, GalleryActivityComponent, ShareActivityComponent, SplashActivityComponent, PhotoActivityComponent, PhotoEditActivityComponent, PrivacyPolicyActivityComponent, MediaPreviewComponent, HomeActivityComponent, SettingsActivityComponent, BaseMediaActivityComponent, TutorialActivityComponent, UpgradePremiumActivityComponent, WebWhatsAppActivityComponent, ActivityViewModelEntry, dagger.hilt.android.internal.managers.h_2, ComponentHolder {
  /**
   * Field initializers run before the constructor body, so self is already set when it is handed
   * to each ScreenProvider below.
   */
  public final ActivityComponentImpl self = this;

  public final SingletonCImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * This is the activity the component was built with. MediaListAdapter and MediaAdapter receive
   * it as their first argument.
   */
  public final Activity activity;

  public InstanceProvider fragmentFactoryProvider;

  public InstanceProvider viewModelFactoryProvider;

  public InstanceProvider cropImageProvider;

  public InstanceProvider effectProvider;

  public InstanceProvider exoPlayerProvider;

  public InstanceProvider mainProvider;

  public InstanceProvider photoProvider;

  public InstanceProvider photoEditProvider;

  public InstanceProvider privacyProvider;

  public InstanceProvider photoViewModelProvider;

  public InstanceProvider photoEditViewModelProvider;

  public InstanceProvider privacyViewModelProvider;

  public InstanceProvider viewModelProvider1;

  public InstanceProvider viewModelProvider2;

  public InstanceProvider viewModelProvider3;

  public InstanceProvider viewModelProvider4;

  public InstanceProvider tutorialProvider;

  public InstanceProvider upgradePremiumProvider;

  public ActivityComponentImpl(SingletonCImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, Activity activityParam) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activity = activityParam;
    // Each ScreenProvider gets an index from 0 to 17, used once each, in field order. The index
    // decides what is built, not the field name, so keep the pairs intact when reordering. The
    // trailing 0 here differs from the trailing 1 used in ViewWithFragmentCImpl, where indices 0
    // to 2 recur.
    this.fragmentFactoryProvider = CachedProvider.of(new ScreenProvider(singletonComponent, self, 0, 0));
    this.viewModelFactoryProvider = CachedProvider.of(new ScreenProvider(singletonComponent, self, 1, 0));
    this.cropImageProvider = CachedProvider.of(new ScreenProvider(singletonComponent, self, 2, 0));
    this.effectProvider = CachedProvider.of(new ScreenProvider(singletonComponent, self, 3, 0));
    this.exoPlayerProvider = CachedProvider.of(new ScreenProvider(singletonComponent, self, 4, 0));
    this.mainProvider = CachedProvider.of(new ScreenProvider(singletonComponent, self, 5, 0));
    this.photoProvider = CachedProvider.of(new ScreenProvider(singletonComponent, self, 6, 0));
    this.photoEditProvider = CachedProvider.of(new ScreenProvider(singletonComponent, self, 7, 0));
    this.privacyProvider = CachedProvider.of(new ScreenProvider(singletonComponent, self, 8, 0));
    this.photoViewModelProvider = CachedProvider.of(new ScreenProvider(singletonComponent, self, 9, 0));
    this.photoEditViewModelProvider = CachedProvider.of(new ScreenProvider(singletonComponent, self, 10, 0));
    this.privacyViewModelProvider = CachedProvider.of(new ScreenProvider(singletonComponent, self, 11, 0));
    this.viewModelProvider1 = CachedProvider.of(new ScreenProvider(singletonComponent, self, 12, 0));
    this.viewModelProvider2 = CachedProvider.of(new ScreenProvider(singletonComponent, self, 13, 0));
    this.viewModelProvider3 = CachedProvider.of(new ScreenProvider(singletonComponent, self, 14, 0));
    this.viewModelProvider4 = CachedProvider.of(new ScreenProvider(singletonComponent, self, 15, 0));
    this.tutorialProvider = CachedProvider.of(new ScreenProvider(singletonComponent, self, 16, 0));
    this.upgradePremiumProvider = CachedProvider.of(new ScreenProvider(singletonComponent, self, 17, 0));
  }

  /**
   * Builds a new InterstitialAdManager on every call, with nothing cached here. Each injected activity gets
   * its own tracker, fed from singletonProvider4 and singletonProvider6.
   */
  public final InterstitialAdManager createAppTracker() {
    SingletonCImpl singleton = singletonComponent;
    PrefsHelper prefsHelper = (PrefsHelper) singleton.singletonProvider4.get();
    NetworkChecker networkChecker = (NetworkChecker) singleton.singletonProvider6.get();
    // The constructor takes the network checker first, even though the prefs helper is fetched
    // first.
    return new InterstitialAdManager(networkChecker, prefsHelper);
  }
}
