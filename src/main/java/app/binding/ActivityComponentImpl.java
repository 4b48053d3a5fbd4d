/*
 * Holds the per-activity object graph. It is built from the application component, the retained
 * component and the activity. Its constructor creates eighteen DoubleCheck-wrapped
 * ScreenProviders, with indices 0 to 17, and each one keeps its first result for the life of this
 * component. HiltInjectableActivity casts generatedComponent() to this class and reads these
 * providers alongside the singleton's own, so one instance serves whichever screen owns it. The
 * class also gives Hilt the view-model keys and builder, and it makes fragment and view component
 * builders that all receive the same singleton and retained components.
 */
package app.binding;

import android.app.Activity;
import app.nativeads.RequestConfig;

import app.handlers.SplashComponent;
import app.handlers.CropImageActivityComponent;
import app.handlers.DirectChatActivityInjector;
import app.handlers.EffectActivityComponent;
import app.handlers.ExoPlayerActivityComponent;
import app.handlers.GalleryActivityComponent;
import app.handlers.PrivatePhotoVideoComponent;
import app.handlers.MainActivityComponent;
import app.handlers.PrivateFolderComponent;
import app.handlers.PhotoActivityComponent;
import app.handlers.PhotoEditActivityComponent;
import app.handlers.PrivacyPolicyActivityComponent;
import app.handlers.SelectLanguageComponent;
import app.handlers.MessageRecoveryComponent;
import app.handlers.SplashActivityComponent;
import app.handlers.TutorialActivityComponent;
import app.handlers.UpgradePremiumActivityComponent;
import app.handlers.WebWhatsAppActivityComponent;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.status.NetworkChecker;
import app.status.PrefsHelper;

import app.ads.InterstitialAdManager;

import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.gag.view_models.GAGViewModel;
import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.trendVideos.viewModels.TrendVideoViewModel;
import com.pelvavex.whatsappstatussaver.downloader.wapp.viewModel.MessageViewModel;

/**
 * Because this class implements every screen's injector interface, HiltInjectableActivity can cast
 * the same component to its screen's interface and then to this class without a
 * ClassCastException, whatever the screen.
 */
public final class ActivityComponentImpl implements ExitInterActivityComponent, CropImageActivityComponent, DirectChatActivityInjector, EffectActivityComponent, ExoPlayerActivityComponent, MainActivityComponent, GalleryActivityComponent, MessageRecoveryComponent, SplashActivityComponent, PhotoActivityComponent, PhotoEditActivityComponent, PrivacyPolicyActivityComponent, PrivateFolderComponent, PrivatePhotoVideoComponent, SelectLanguageComponent, SplashComponent, TutorialActivityComponent, UpgradePremiumActivityComponent, WebWhatsAppActivityComponent, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
  /**
   * Same object as this. It is handed to each ScreenProvider and to the fragment and view
   * builders. Field initializers run before the constructor body, so it is already set when the
   * constructor passes it on.
   */
  public final ActivityComponentImpl self = this;

  /**
   * Application-wide component shared by every activity component. createAppTracker and the
   * injectors take their singleton providers from it.
   */
  public final SingletonCImpl singletonComponent;

  /** The same singleton component, under the name the injector bases read. */
  public final SingletonCImpl singletonCImpl;

  /**
   * Not read here, only passed on: getHiltInternalFactoryFactory, fragmentComponentBuilder and
   * viewComponentBuilder hand it to their builders.
   */
  public final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * The activity this component was created for. The photo-screen injection passes it to
   * MediaAdapter.
   */
  public final Activity activity;

  /** The same activity, under the name the fragment binding factory inflates against. */
  public final Activity appContext;

  /**
   * One provider per screen binding. The second name on a line holds the same provider, under the
   * name the activity injectors read it by.
   */
  public Provider exitInterBindingProvider, fragmentFactoryProvider;

  public Provider cropImageBindingProvider, viewModelFactoryProvider;

  /**
   * The one screen provider kept under a single name. No case in
   * HiltInjectableActivity.injectActivity reads it.
   */
  public Provider directChatBindingProvider;

  public Provider effectBindingProvider, effectProvider;

  public Provider exoPlayerBindingProvider, exoPlayerProvider;

  public Provider mainBindingProvider, mainProvider;

  public Provider messageDetailBindingProvider, provideInflaterProvider;

  public Provider messageRecoveryBindingProvider, provideInflaterProvider4;

  public Provider newFeatureBindingProvider, privacyProvider;

  public Provider photoBindingProvider, photoViewModelProvider;

  public Provider photoEditBindingProvider, photoEditViewModelProvider;

  /**
   * Both the privacy-policy case and the default web case of injectActivity read it under its
   * second name, so both screens get their binding from the index 11 provider.
   */
  public Provider webWhatsAppBindingProvider, privacyViewModelProvider;

  public Provider privateFolderBindingProvider, provideInflaterProvider6;

  public Provider privatePhotoVideoBindingProvider, provideInflaterProvider5;

  public Provider selectLanguageBindingProvider, provideInflaterProvider3;

  public Provider splashBindingProvider, provideInflaterProvider7;

  public Provider tutorialBindingProvider, tutorialProvider;

  public Provider upgradePremiumBindingProvider, upgradePremiumProvider;

  public ActivityComponentImpl(SingletonCImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, Activity activityParam) {
    this.singletonComponent = singletonComponent;
    this.singletonCImpl = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activity = activityParam;
    this.appContext = activityParam;
    // Every screen provider gets its own index and a trailing 0, while ViewWithFragmentCImpl
    // passes 1. DoubleCheck builds the object on the first get() and returns it on later calls, so
    // two reads of fragmentFactoryProvider in one activity yield a single TwoPanelBinding.
    this.fragmentFactoryProvider = this.exitInterBindingProvider = DoubleCheck.provider(new ScreenProvider(singletonComponent, self, 0, 0));
    this.viewModelFactoryProvider = this.cropImageBindingProvider = DoubleCheck.provider(new ScreenProvider(singletonComponent, self, 1, 0));
    // Unlike the seventeen other lines, this one assigns no second name.
    this.directChatBindingProvider = DoubleCheck.provider(new ScreenProvider(singletonComponent, self, 2, 0));
    this.effectProvider = this.effectBindingProvider = DoubleCheck.provider(new ScreenProvider(singletonComponent, self, 3, 0));
    this.exoPlayerProvider = this.exoPlayerBindingProvider = DoubleCheck.provider(new ScreenProvider(singletonComponent, self, 4, 0));
    this.mainProvider = this.mainBindingProvider = DoubleCheck.provider(new ScreenProvider(singletonComponent, self, 5, 0));
    this.provideInflaterProvider = this.messageDetailBindingProvider = DoubleCheck.provider(new ScreenProvider(singletonComponent, self, 6, 0));
    this.provideInflaterProvider4 = this.messageRecoveryBindingProvider = DoubleCheck.provider(new ScreenProvider(singletonComponent, self, 7, 0));
    this.privacyProvider = this.newFeatureBindingProvider = DoubleCheck.provider(new ScreenProvider(singletonComponent, self, 8, 0));
    this.photoViewModelProvider = this.photoBindingProvider = DoubleCheck.provider(new ScreenProvider(singletonComponent, self, 9, 0));
    this.photoEditViewModelProvider = this.photoEditBindingProvider = DoubleCheck.provider(new ScreenProvider(singletonComponent, self, 10, 0));
    this.privacyViewModelProvider = this.webWhatsAppBindingProvider = DoubleCheck.provider(new ScreenProvider(singletonComponent, self, 11, 0));
    this.provideInflaterProvider6 = this.privateFolderBindingProvider = DoubleCheck.provider(new ScreenProvider(singletonComponent, self, 12, 0));
    this.provideInflaterProvider5 = this.privatePhotoVideoBindingProvider = DoubleCheck.provider(new ScreenProvider(singletonComponent, self, 13, 0));
    this.provideInflaterProvider3 = this.selectLanguageBindingProvider = DoubleCheck.provider(new ScreenProvider(singletonComponent, self, 14, 0));
    this.provideInflaterProvider7 = this.splashBindingProvider = DoubleCheck.provider(new ScreenProvider(singletonComponent, self, 15, 0));
    this.tutorialProvider = this.tutorialBindingProvider = DoubleCheck.provider(new ScreenProvider(singletonComponent, self, 16, 0));
    this.upgradePremiumProvider = this.upgradePremiumBindingProvider = DoubleCheck.provider(new ScreenProvider(singletonComponent, self, 17, 0));
  }

  /**
   * Builds a new InterstitialAdManager on each call from the singleton's NetworkChecker (provider
   * 6) and PrefsHelper (provider 4), passed in that order. So each injected activity's appTracker
   * is its own object, separate from the shared singletonProvider11 instance that goes to
   * interstitialController.
   */
  public final InterstitialAdManager createAppTracker() {
    SingletonCImpl singleton = singletonComponent;
    PrefsHelper prefsHelper = (PrefsHelper) singleton.singletonProvider4.get();
    NetworkChecker networkChecker = (NetworkChecker) singleton.singletonProvider6.get();
    return new InterstitialAdManager(networkChecker, prefsHelper);
  }

  /** createAppTracker under the names the fragment injectors call it by. */
  public final InterstitialAdManager createViewWithFragmentFactory() {
    // Delegates, so it also returns a fresh instance on every call.
    return createAppTracker();
  }

  /**
   * Same delegation. No state is kept between calls, and each call builds another manager.
   */
  public final InterstitialAdManager initialize() {
    return createAppTracker();
  }

  /** Each injected activity's native-ad preloader, new on every call. */
  public final RequestConfig createRequestConfig() {
    return new RequestConfig();
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // view models created through the view-model component instead of the default factory
    Map<Class<?>, Boolean> viewModelKeys = new HashMap<>();
    // These three classes are the ones ViewWithFragmentCImpl.getHiltViewModelMap maps to
    // providers. Any view model class missing from this map is left to the default factory.
    viewModelKeys.put(GAGViewModel.class, true);
    viewModelKeys.put(MessageViewModel.class, true);
    viewModelKeys.put(TrendVideoViewModel.class, true);
    // Each call makes a new map and a new ViewModelCBuilder. The builder gets the singleton and
    // retained components but no reference to this activity component.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, new ViewModelCBuilder(singletonComponent, activityRetainedComponent));
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Each call returns a new builder that carries this component along with the singleton and
    // retained components.
    return new FragmentCBuilder(singletonComponent, activityRetainedComponent, self);
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    // Same pattern for view components: a new builder on each call, holding all three components.
    return new ViewCBuilder(singletonComponent, activityRetainedComponent, self);
  }
}
