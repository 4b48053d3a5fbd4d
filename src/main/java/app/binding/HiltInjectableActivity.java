/*
 * Injects the app's screen activities by hand, driven by one index. The constructor registers a
 * ContextReadyListener whose code depends on that index. injectActivity uses the same index to
 * cast this to one concrete activity and fill its fields. Each case fetches the component with
 * generatedComponent() and casts it to ActivityComponentImpl. It then reads shared objects from
 * the singleton's numbered providers and the screen binding from the activity component's cached
 * providers. The injected flag makes each instance fill its fields once. A subclass must pass the
 * index of its own class, because a mismatch throws ClassCastException when this is cast.
 */
package app.binding;

import android.view.animation.Animation;

import app.adapters.MediaAdapter;

import app.ads.AdManager;

import app.ads.InterstitialAdManager;

import app.base.ContextReadyListener;

import app.binding2.ActivityBinding;
import app.binding2.ImageCropBinding;
import app.binding2.MainActivityBinding;
import app.binding2.MainScreenBinding;
import app.binding2.PhotoEditBinding;
import app.binding2.RecyclerToolbarBinding;
import app.binding2.TutorialBinding;
import app.binding2.TwoPanelBinding;
import app.binding2.VideoPlayerBinding;
import app.binding2.WebWhatsAppBinding;

import app.handlers.CropImageActivityComponent;
import app.handlers.EffectActivityComponent;
import app.handlers.ExoPlayerActivityComponent;
import app.handlers.MainActivityComponent;
import app.handlers.PhotoEditActivityComponent;
import app.handlers.TutorialActivityComponent;
import app.handlers.UpgradePremiumActivityComponent;

import billing.ProductPurchaseHelper;
import app.handlers.WebWhatsAppActivityComponent;

import app.media.DialogHelper;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import app.status.AudioFocusHelper;
import app.status.KeyboardHider;
import app.status.NetworkChecker;
import app.status.PrefsHelper;
import app.status.PreferenceStore;
import app.status.StatusFileManager;

import com.pelvavex.whatsappstatussaver.downloader.wapp.ExitInterActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.CropImageActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.EffectActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.ExoPlayerActivityA;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MainActivityA;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PhotoActivityA;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PhotoEditActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PrivacyPolicyActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.TutorialActivityA;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.UpgradePremiumActivityA;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.WebWhatsAppActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.ads.openAd.AppOpenManager;

/**
 * Subclasses are told apart only by injectionIndex. The class of this is not checked before the
 * cast in injectActivity.
 */
public abstract class HiltInjectableActivity extends BaseActivity {
  /**
   * Fixed at construction. The constructor and injectActivity both switch on it, but they cover
   * different sets of cases.
   */
  public final int injectionIndex;

  /**
   * Every constructor branch starts it at false. The matching case sets it true before reading any
   * provider, so if a provider throws, the fields stay partly filled and a later call will not
   * retry.
   */
  public boolean injected;

  // each index stands for one concrete activity subclass
  public HiltInjectableActivity(int injectionIndex) {
    super();
    this.injectionIndex = injectionIndex;
    // For example, index 5 registers a listener with code 11. Index 0 has no case here, so it
    // shares the default code 2 with any out-of-range index.
    switch (injectionIndex) {
        case 1:
            injected = false;
            addToolbarBack(new ContextReadyListener(this, 3));
            break;
        case 2:
            injected = false;
            addToolbarBack(new ContextReadyListener(this, 5));
            break;
        case 3:
            injected = false;
            addToolbarBack(new ContextReadyListener(this, 6));
            break;
        case 4:
            injected = false;
            addToolbarBack(new ContextReadyListener(this, 7));
            break;
        case 5:
            injected = false;
            addToolbarBack(new ContextReadyListener(this, 11));
            break;
        case 6:
            injected = false;
            addToolbarBack(new ContextReadyListener(this, 12));
            break;
        case 7:
            injected = false;
            addToolbarBack(new ContextReadyListener(this, 13));
            break;
        case 8:
            injected = false;
            addToolbarBack(new ContextReadyListener(this, 18));
            break;
        case 9:
            injected = false;
            addToolbarBack(new ContextReadyListener(this, 19));
            break;
        case 10:
            injected = false;
            addToolbarBack(new ContextReadyListener(this, 20));
            break;
        // Index 11 gets its own listener code, 22. injectActivity has no case 11, though, and
        // sends it to the default web-page injection, just as it does index 10.
        case 11:
            injected = false;
            addToolbarBack(new ContextReadyListener(this, 22));
            break;
        // Reached by index 0 and by any value above 11 or below 1.
        default:
            injected = false;
            addToolbarBack(new ContextReadyListener(this, 2));
            break;
    };
  }

  /**
   * Every case has the same shape: do nothing if already injected, otherwise mark injected, cast
   * the component, and assign fields. Only the screen binding and a few extras differ between
   * cases.
   */
  @Override
  public void injectActivity() {
      // Cases cover 0 to 9. Index 10, index 11 and any other value land in default and are treated
      // as WebWhatsAppActivity.
      switch (injectionIndex) {
          case 0:
              // The flag check stops a repeated call from building new objects and overwriting
              // fields that are already set.
              if (!injected) {
            injected = true;
            // Both casts pass because ActivityComponentImpl implements every screen interface. A
            // component of any other class would throw at the second cast.
            ExitInterActivityComponent _binder = (ExitInterActivityComponent) generatedComponent();
            // Throws ClassCastException when injectionIndex is 0 but this is not an
            // ExitInterActivity.
            ExitInterActivity _injectHolder0 = (ExitInterActivity) this;
            ActivityComponentImpl _componentBinder = (ActivityComponentImpl) _binder;
            SingletonCImpl _singletonBinder = _componentBinder.singletonComponent;
            // These eight assignments recur in every case. They set prefs (provider 4), the
            // keyboard hider (9), the preference store (10), the network checker (6) and the
            // shared interstitial manager (11), then appTracker, adManager (12) and dialogUtils.
            _injectHolder0.prefRepository = (PrefsHelper) _singletonBinder.singletonProvider4.get();
            _injectHolder0.inputController = (KeyboardHider) _singletonBinder.singletonProvider9.get();
            _injectHolder0.dataStoreManager = (PreferenceStore) _singletonBinder.singletonProvider10.get();
            _injectHolder0.internetController = (NetworkChecker) _singletonBinder.singletonProvider6.get();
            _injectHolder0.interstitialController = (InterstitialAdManager) _singletonBinder.singletonProvider11.get();
            // appTracker is a second InterstitialAdManager, built fresh by createAppTracker, so
            // the activity ends up holding two distinct managers.
            _injectHolder0.appTracker = _componentBinder.createAppTracker();
            _injectHolder0.adManager = (AdManager) _singletonBinder.singletonProvider12.get();
            // DialogHelper is constructed directly rather than taken from a provider, so each
            // injection gets its own.
            _injectHolder0.dialogUtils = (DialogHelper) new DialogHelper();
            // Comes from the index 0 provider, which is cached per activity component, so this is
            // the only TwoPanelBinding that component hands out.
            _injectHolder0.binding = (TwoPanelBinding) _componentBinder.fragmentFactoryProvider.get();
            // Only the exit, effect, photo-edit and upgrade cases store the RequestManager. The
            // photo case passes it into its adapter instead.
            _injectHolder0.requestManager = (com.bumptech.glide.RequestManager) _singletonBinder.singletonProvider13.get();
          }
              break;
          case 1:
              if (!injected) {
            injected = true;
            CropImageActivityComponent _binder = (CropImageActivityComponent) generatedComponent();
            // Index 1 must belong to CropImageActivity, or this cast throws.
            CropImageActivity _injectHolder0 = (CropImageActivity) this;
            ActivityComponentImpl _componentBinder = (ActivityComponentImpl) _binder;
            SingletonCImpl _singletonBinder = _componentBinder.singletonComponent;
            _injectHolder0.prefRepository = (PrefsHelper) _singletonBinder.singletonProvider4.get();
            _injectHolder0.inputController = (KeyboardHider) _singletonBinder.singletonProvider9.get();
            _injectHolder0.dataStoreManager = (PreferenceStore) _singletonBinder.singletonProvider10.get();
            _injectHolder0.internetController = (NetworkChecker) _singletonBinder.singletonProvider6.get();
            _injectHolder0.interstitialController = (InterstitialAdManager) _singletonBinder.singletonProvider11.get();
            _injectHolder0.appTracker = _componentBinder.createAppTracker();
            _injectHolder0.adManager = (AdManager) _singletonBinder.singletonProvider12.get();
            _injectHolder0.dialogUtils = (DialogHelper) new DialogHelper();
            // Whatever the field's name suggests, this is the provider built with index 1, and its
            // result is cast to ImageCropBinding.
            _injectHolder0.binding = (ImageCropBinding) _componentBinder.viewModelFactoryProvider.get();
          }
              break;
          case 2:
              if (!injected) {
            injected = true;
            EffectActivityComponent _binder = (EffectActivityComponent) generatedComponent();
            EffectActivity _injectHolder0 = (EffectActivity) this;
            ActivityComponentImpl _componentBinder = (ActivityComponentImpl) _binder;
            SingletonCImpl _singletonBinder = _componentBinder.singletonComponent;
            _injectHolder0.prefRepository = (PrefsHelper) _singletonBinder.singletonProvider4.get();
            _injectHolder0.inputController = (KeyboardHider) _singletonBinder.singletonProvider9.get();
            _injectHolder0.dataStoreManager = (PreferenceStore) _singletonBinder.singletonProvider10.get();
            _injectHolder0.internetController = (NetworkChecker) _singletonBinder.singletonProvider6.get();
            _injectHolder0.interstitialController = (InterstitialAdManager) _singletonBinder.singletonProvider11.get();
            _injectHolder0.appTracker = _componentBinder.createAppTracker();
            _injectHolder0.adManager = (AdManager) _singletonBinder.singletonProvider12.get();
            _injectHolder0.dialogUtils = (DialogHelper) new DialogHelper();
            // The index 3 provider yields the effect screen's RecyclerToolbarBinding.
            _injectHolder0.binding = (RecyclerToolbarBinding) _componentBinder.effectProvider.get();
            _injectHolder0.requestManager = (com.bumptech.glide.RequestManager) _singletonBinder.singletonProvider13.get();
          }
              break;
          case 3:
              if (!injected) {
            injected = true;
            ExoPlayerActivityComponent _binder = (ExoPlayerActivityComponent) generatedComponent();
            ExoPlayerActivityA _injectHolder0 = (ExoPlayerActivityA) this;
            ActivityComponentImpl _componentBinder = (ActivityComponentImpl) _binder;
            SingletonCImpl _singletonBinder = _componentBinder.singletonComponent;
            _injectHolder0.prefRepository = (PrefsHelper) _singletonBinder.singletonProvider4.get();
            _injectHolder0.inputController = (KeyboardHider) _singletonBinder.singletonProvider9.get();
            _injectHolder0.dataStoreManager = (PreferenceStore) _singletonBinder.singletonProvider10.get();
            _injectHolder0.internetController = (NetworkChecker) _singletonBinder.singletonProvider6.get();
            _injectHolder0.interstitialController = (InterstitialAdManager) _singletonBinder.singletonProvider11.get();
            _injectHolder0.appTracker = _componentBinder.createAppTracker();
            _injectHolder0.adManager = (AdManager) _singletonBinder.singletonProvider12.get();
            _injectHolder0.dialogUtils = (DialogHelper) new DialogHelper();
            // The index 4 provider gives the player binding.
            _injectHolder0.binding = (VideoPlayerBinding) _componentBinder.exoPlayerProvider.get();
            // The player also takes the StatusFileManager (18), AudioFocusHelper (19) and
            // DefaultTrackSelector (20) from the singleton. It is the only case that reads the
            // last two.
            _injectHolder0.controller = (StatusFileManager) _singletonBinder.singletonProvider18.get();
            _injectHolder0.audioController = (AudioFocusHelper) _singletonBinder.singletonProvider19.get();
            _injectHolder0.defaultTrackSelector = (DefaultTrackSelector) _singletonBinder.singletonProvider20.get();
          }
              break;
          case 4:
              if (!injected) {
            injected = true;
            MainActivityComponent _binder = (MainActivityComponent) generatedComponent();
            MainActivityA _injectHolder0 = (MainActivityA) this;
            ActivityComponentImpl _componentBinder = (ActivityComponentImpl) _binder;
            SingletonCImpl _singletonBinder = _componentBinder.singletonComponent;
            _injectHolder0.prefRepository = (PrefsHelper) _singletonBinder.singletonProvider4.get();
            _injectHolder0.inputController = (KeyboardHider) _singletonBinder.singletonProvider9.get();
            _injectHolder0.dataStoreManager = (PreferenceStore) _singletonBinder.singletonProvider10.get();
            _injectHolder0.internetController = (NetworkChecker) _singletonBinder.singletonProvider6.get();
            _injectHolder0.interstitialController = (InterstitialAdManager) _singletonBinder.singletonProvider11.get();
            _injectHolder0.appTracker = _componentBinder.createAppTracker();
            _injectHolder0.adManager = (AdManager) _singletonBinder.singletonProvider12.get();
            _injectHolder0.dialogUtils = (DialogHelper) new DialogHelper();
            // The index 5 provider gives MainActivityBinding.
            _injectHolder0.binding = (MainActivityBinding) _componentBinder.mainProvider.get();
            // Provider 21 is the same one the photo case reads into downloadAnimation.
            _injectHolder0.animDownload = (Animation) _singletonBinder.singletonProvider21.get();
            // fetched for its side effect only; the instance is not stored
            AppOpenManager appOpenManager = (AppOpenManager) _singletonBinder.singletonProvider7.get();
            // StatusFileManager from provider 18, the same provider the player and photo cases
            // read.
            _injectHolder0.statusFileManager = (StatusFileManager) _singletonBinder.singletonProvider18.get();
          }
              break;
          case 5:
              if (!injected) {
            injected = true;
               app.handlers.PhotoActivityComponent _binder = (app.handlers.PhotoActivityComponent) generatedComponent();
            PhotoActivityA _injectHolder0 = (PhotoActivityA) this;
            ActivityComponentImpl _componentBinder = (ActivityComponentImpl) _binder;
            SingletonCImpl _singletonBinder = _componentBinder.singletonComponent;
            _injectHolder0.prefRepository = (PrefsHelper) _singletonBinder.singletonProvider4.get();
            _injectHolder0.inputController = (KeyboardHider) _singletonBinder.singletonProvider9.get();
            _injectHolder0.dataStoreManager = (PreferenceStore) _singletonBinder.singletonProvider10.get();
            _injectHolder0.internetController = (NetworkChecker) _singletonBinder.singletonProvider6.get();
            _injectHolder0.interstitialController = (InterstitialAdManager) _singletonBinder.singletonProvider11.get();
            _injectHolder0.appTracker = _componentBinder.createAppTracker();
            _injectHolder0.adManager = (AdManager) _singletonBinder.singletonProvider12.get();
            _injectHolder0.dialogUtils = (DialogHelper) new DialogHelper();
            // Same Animation provider as the main case's animDownload, stored under a different
            // field name.
            _injectHolder0.downloadAnimation = (Animation) _singletonBinder.singletonProvider21.get();
            // The index 9 provider, cast to MainScreenBinding.
            _injectHolder0.binding = (MainScreenBinding) _componentBinder.photoViewModelProvider.get();
            _injectHolder0.statusFileManager = (StatusFileManager) _singletonBinder.singletonProvider18.get();
            // Unlike the other fields, the adapter is made here. Each injection creates a new
            // MediaAdapter, given the activity the component was created for and the singleton
            // RequestManager.
            _injectHolder0.imageChangeAdapter = new MediaAdapter(_componentBinder.activity, (com.bumptech.glide.RequestManager) _singletonBinder.singletonProvider13.get());
          }
              break;
          case 6:
              if (!injected) {
            injected = true;
            PhotoEditActivityComponent _binder = (PhotoEditActivityComponent) generatedComponent();
            PhotoEditActivity _injectHolder0 = (PhotoEditActivity) this;
            ActivityComponentImpl _componentBinder = (ActivityComponentImpl) _binder;
            SingletonCImpl _singletonBinder = _componentBinder.singletonComponent;
            _injectHolder0.prefRepository = (PrefsHelper) _singletonBinder.singletonProvider4.get();
            _injectHolder0.inputController = (KeyboardHider) _singletonBinder.singletonProvider9.get();
            _injectHolder0.dataStoreManager = (PreferenceStore) _singletonBinder.singletonProvider10.get();
            _injectHolder0.internetController = (NetworkChecker) _singletonBinder.singletonProvider6.get();
            _injectHolder0.interstitialController = (InterstitialAdManager) _singletonBinder.singletonProvider11.get();
            _injectHolder0.appTracker = _componentBinder.createAppTracker();
            _injectHolder0.adManager = (AdManager) _singletonBinder.singletonProvider12.get();
            _injectHolder0.dialogUtils = (DialogHelper) new DialogHelper();
            // The index 10 provider gives PhotoEditBinding.
            _injectHolder0.binding = (PhotoEditBinding) _componentBinder.photoEditViewModelProvider.get();
            _injectHolder0.requestManager = (com.bumptech.glide.RequestManager) _singletonBinder.singletonProvider13.get();
          }
              break;
          case 7:
              if (!injected) {
            injected = true;
               app.handlers.PrivacyPolicyActivityComponent _binder = (app.handlers.PrivacyPolicyActivityComponent) generatedComponent();
            PrivacyPolicyActivity _injectHolder0 = (PrivacyPolicyActivity) this;
            ActivityComponentImpl _componentBinder = (ActivityComponentImpl) _binder;
            SingletonCImpl _singletonBinder = _componentBinder.singletonComponent;
            _injectHolder0.prefRepository = (PrefsHelper) _singletonBinder.singletonProvider4.get();
            _injectHolder0.inputController = (KeyboardHider) _singletonBinder.singletonProvider9.get();
            _injectHolder0.dataStoreManager = (PreferenceStore) _singletonBinder.singletonProvider10.get();
            _injectHolder0.internetController = (NetworkChecker) _singletonBinder.singletonProvider6.get();
            _injectHolder0.interstitialController = (InterstitialAdManager) _singletonBinder.singletonProvider11.get();
            _injectHolder0.appTracker = _componentBinder.createAppTracker();
            _injectHolder0.adManager = (AdManager) _singletonBinder.singletonProvider12.get();
            _injectHolder0.dialogUtils = (DialogHelper) new DialogHelper();
            // Reads the index 11 provider, the same one the default case reads, and casts its
            // result to WebWhatsAppBinding.
            _injectHolder0.binding = (WebWhatsAppBinding) _componentBinder.privacyViewModelProvider.get();
          }
              break;
          case 8:
              if (!injected) {
            injected = true;
            TutorialActivityComponent _binder = (TutorialActivityComponent) generatedComponent();
            TutorialActivityA _injectHolder0 = (TutorialActivityA) this;
            ActivityComponentImpl _componentBinder = (ActivityComponentImpl) _binder;
            SingletonCImpl _singletonBinder = _componentBinder.singletonComponent;
            _injectHolder0.prefRepository = (PrefsHelper) _singletonBinder.singletonProvider4.get();
            _injectHolder0.inputController = (KeyboardHider) _singletonBinder.singletonProvider9.get();
            _injectHolder0.dataStoreManager = (PreferenceStore) _singletonBinder.singletonProvider10.get();
            _injectHolder0.internetController = (NetworkChecker) _singletonBinder.singletonProvider6.get();
            _injectHolder0.interstitialController = (InterstitialAdManager) _singletonBinder.singletonProvider11.get();
            _injectHolder0.appTracker = _componentBinder.createAppTracker();
            _injectHolder0.adManager = (AdManager) _singletonBinder.singletonProvider12.get();
            _injectHolder0.dialogUtils = (DialogHelper) new DialogHelper();
            // The index 16 provider gives TutorialBinding.
            _injectHolder0.binding = (TutorialBinding) _componentBinder.tutorialProvider.get();
          }
              break;
          case 9:
              if (!injected) {
            injected = true;
            UpgradePremiumActivityComponent _binder = (UpgradePremiumActivityComponent) generatedComponent();
            UpgradePremiumActivityA _injectHolder0 = (UpgradePremiumActivityA) this;
            ActivityComponentImpl _componentBinder = (ActivityComponentImpl) _binder;
            SingletonCImpl _singletonBinder = _componentBinder.singletonComponent;
            _injectHolder0.prefRepository = (PrefsHelper) _singletonBinder.singletonProvider4.get();
            _injectHolder0.inputController = (KeyboardHider) _singletonBinder.singletonProvider9.get();
            _injectHolder0.dataStoreManager = (PreferenceStore) _singletonBinder.singletonProvider10.get();
            _injectHolder0.internetController = (NetworkChecker) _singletonBinder.singletonProvider6.get();
            _injectHolder0.interstitialController = (InterstitialAdManager) _singletonBinder.singletonProvider11.get();
            _injectHolder0.appTracker = _componentBinder.createAppTracker();
            _injectHolder0.adManager = (AdManager) _singletonBinder.singletonProvider12.get();
            _injectHolder0.dialogUtils = (DialogHelper) new DialogHelper();
            // The index 17 provider gives the binding, cast to ActivityBinding.
            _injectHolder0.binding = (ActivityBinding) _componentBinder.upgradePremiumProvider.get();
            _injectHolder0.requestManager = (com.bumptech.glide.RequestManager) _singletonBinder.singletonProvider13.get();
            // The purchase helper comes from a DoubleCheck-wrapped singleton provider, so every
            // upgrade screen under one singleton component shares a single ProductPurchaseHelper.
            _injectHolder0.productsPurchaseHelper = (ProductPurchaseHelper) _singletonBinder.productPurchaseHelperProvider.get();
          }
              break;
          // Catches index 10, index 11 and anything else. The cast below throws unless this is a
          // WebWhatsAppActivity.
          default:
              if (!injected) {
            injected = true;
            WebWhatsAppActivityComponent _binder = (WebWhatsAppActivityComponent) generatedComponent();
            WebWhatsAppActivity _injectHolder0 = (WebWhatsAppActivity) this;
            ActivityComponentImpl _componentBinder = (ActivityComponentImpl) _binder;
            SingletonCImpl _singletonBinder = _componentBinder.singletonComponent;
            _injectHolder0.prefRepository = (PrefsHelper) _singletonBinder.singletonProvider4.get();
            _injectHolder0.inputController = (KeyboardHider) _singletonBinder.singletonProvider9.get();
            _injectHolder0.dataStoreManager = (PreferenceStore) _singletonBinder.singletonProvider10.get();
            _injectHolder0.internetController = (NetworkChecker) _singletonBinder.singletonProvider6.get();
            _injectHolder0.interstitialController = (InterstitialAdManager) _singletonBinder.singletonProvider11.get();
            _injectHolder0.appTracker = _componentBinder.createAppTracker();
            _injectHolder0.adManager = (AdManager) _singletonBinder.singletonProvider12.get();
            _injectHolder0.dialogUtils = (DialogHelper) new DialogHelper();
            // Same provider and cast as the privacy-policy case.
            _injectHolder0.binding = (WebWhatsAppBinding) _componentBinder.privacyViewModelProvider.get();
          }
              break;
      };
  }

  @Override
  public void onBackAction() {
      // Ends the activity. A subclass that needs a different back behavior must override this
      // method.
      finish();
  }
}
