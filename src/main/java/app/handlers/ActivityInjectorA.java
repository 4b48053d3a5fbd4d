/*
 * Injects the dependencies of three activity types that share this base class. The constructor's
 * injectorId decides two things: which ContextReadyListener variant is registered, and which
 * branch of injectActivity runs. injectActivity takes the component from e() and casts it to
 * ActivityComponentImpl. It then copies shared services from that component's singletonCImpl
 * providers, plus an activity-specific binding, into fields of the concrete subclass. A one-shot
 * flag stops the assignments from repeating. Id 0 must be a MessageDetailActivity, id 1 a
 * SelectLanguageActivity, and every other id a SplashActivityA, or the casts fail.
 */
package app.handlers;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MessageDetailActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.SelectLanguageActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.SplashActivityA;

import android.app.Activity;

import app.adapters.LanguageAdapter;
import app.ads.AdManager;
import app.ads.InterstitialAdManager;
import app.base.ContextReadyListener;
import app.ads2.BaseAdActivity;
import app.binding.ActivityComponentImpl;
import app.binding.SingletonCImpl;
import app.binding2.ListScreenBinding;
import app.binding2.SelectLanguageBinding;
import app.binding2.SplashBinding;
import app.config.FetchConfig;
import app.media.DialogHelper;
import app.status.KeyboardHider;
import app.status.NetworkChecker;
import app.status.PreferenceStore;
import app.status.PrefsHelper;
import app.status.StatusFileManager;

import com.bumptech.glide.RequestManager;

import billing.ProductPurchaseHelper;

public abstract class ActivityInjectorA extends BaseAdActivity {
    /**
     * Set to true before any field is assigned, so a later call to injectActivity returns at once,
     * even if an earlier call threw partway through.
     */
    public boolean injected4 = false;
    /**
     * Fixed at construction and read both here and in injectActivity, so the listener code and the
     * injected activity type always come from the same value.
     */
    public final int injectorId;

    public ActivityInjectorA(int i) {
        super();
        this.injectorId = i;
        int i2 = this.injectorId;
        // Maps the id to a listener code: 1 gives 16, 2 gives 17, and 0 or any other value gives
        // 8. For example, new ActivityInjectorA(0) registers code 8 and later injects a
        // MessageDetailActivity.
        if (i2 != 1) {
            if (i2 != 2) {
                addOnContextAvailableListener(new ContextReadyListener(this, 8));
                return;
            }
            addOnContextAvailableListener(new ContextReadyListener(this, 17));
            return;
        }
        addOnContextAvailableListener(new ContextReadyListener(this, 16));
    }

    @Override
    public final void injectActivity() {
        // Id 2 has no case of its own and falls into the default, splash branch, as does any id
        // other than 0 or 1.
        switch (this.injectorId) {
            case 0:
                if (!this.injected4) {
                    this.injected4 = true;
                    // The object returned by e() is cast twice, first to the screen's component
                    // interface and then to ActivityComponentImpl, so it must be of both types.
                    GalleryActivityComponent baseMediaFragment = (GalleryActivityComponent) e();
                    MessageDetailActivity messageDetailActivity = (MessageDetailActivity) this;
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl) baseMediaFragment;
                    SingletonCImpl singletonCImpl = activityComponent.singletonCImpl;
                    // The nine fields set in each branch follow the same order: prefs, keyboard,
                    // data store, network, interstitial, request config, ad manager, dialog
                    // helper, then the screen's binding.
                    messageDetailActivity.prefRepository = (PrefsHelper) singletonCImpl.prefsHelperProvider.get();
                    messageDetailActivity.inputController = (KeyboardHider) singletonCImpl.keyboardHiderProvider.get();
                    messageDetailActivity.dataStoreManager = (PreferenceStore) singletonCImpl.preferenceStoreProvider.get();
                    messageDetailActivity.internetController = (NetworkChecker) singletonCImpl.networkCheckerProvider.get();
                    messageDetailActivity.interstitialController = (InterstitialAdManager) singletonCImpl.interstitialAdManagerProvider.get();
                    messageDetailActivity.addSingleNativeRequestConfig = activityComponent.createRequestConfig();
                    messageDetailActivity.adManager = (AdManager) singletonCImpl.adManagerProvider.get();
                    // DialogHelper is built with new rather than taken from a provider, so each
                    // injected activity gets its own instance.
                    messageDetailActivity.dialogUtils = new DialogHelper();
                    // The binding comes from the activity component's provider, not from
                    // singletonCImpl; each screen reads a different numbered provider.
                    messageDetailActivity.binding = (ListScreenBinding) activityComponent.provideInflaterProvider.get();
                }
                return;
            case 1:
                if (!this.injected4) {
                    this.injected4 = true;
                    SelectLanguageComponent selectLanguageComponent = (SelectLanguageComponent) e();
                    SelectLanguageActivity selectLanguageActivity = (SelectLanguageActivity) this;
                    ActivityComponentImpl activityComponent2 = (ActivityComponentImpl) selectLanguageComponent;
                    SingletonCImpl singletonCImpl2 = activityComponent2.singletonCImpl;
                    selectLanguageActivity.prefRepository = (PrefsHelper) singletonCImpl2.prefsHelperProvider.get();
                    selectLanguageActivity.inputController = (KeyboardHider) singletonCImpl2.keyboardHiderProvider.get();
                    selectLanguageActivity.dataStoreManager = (PreferenceStore) singletonCImpl2.preferenceStoreProvider.get();
                    selectLanguageActivity.internetController = (NetworkChecker) singletonCImpl2.networkCheckerProvider.get();
                    selectLanguageActivity.interstitialController = (InterstitialAdManager) singletonCImpl2.interstitialAdManagerProvider.get();
                    selectLanguageActivity.addSingleNativeRequestConfig = activityComponent2.createRequestConfig();
                    selectLanguageActivity.adManager = (AdManager) singletonCImpl2.adManagerProvider.get();
                    selectLanguageActivity.dialogUtils = new DialogHelper();
                    selectLanguageActivity.binding = (SelectLanguageBinding) activityComponent2.provideInflaterProvider3.get();
                    // The adapter receives a PrefsHelper fetched from the provider a second time.
                    // Whether it is the same object as prefRepository depends on that provider's
                    // scope.
                    PrefsHelper prefUtils = (PrefsHelper) singletonCImpl2.prefsHelperProvider.get();
                    RequestManager glide = (RequestManager) singletonCImpl2.requestManagerProvider.get();
                    Activity activity = activityComponent2.activity;
                    // The adapter is built from the component's Activity, the prefs helper and the
                    // Glide RequestManager.
                    selectLanguageActivity.selectLanguageAdapter = new LanguageAdapter(activity, prefUtils, glide);
                }
                return;
            default:
                // Covers id 2 and any id other than 0 or 1, so the cast below fails unless this
                // object is a SplashActivityA.
                if (!this.injected4) {
                    this.injected4 = true;
                    SplashComponent splashComponent = (SplashComponent) e();
                    SplashActivityA splashActivityA = (SplashActivityA) this;
                    ActivityComponentImpl activityComponent3 = (ActivityComponentImpl) splashComponent;
                    SingletonCImpl singletonCImpl3 = activityComponent3.singletonCImpl;
                    splashActivityA.prefRepository = (PrefsHelper) singletonCImpl3.prefsHelperProvider.get();
                    splashActivityA.inputController = (KeyboardHider) singletonCImpl3.keyboardHiderProvider.get();
                    splashActivityA.dataStoreManager = (PreferenceStore) singletonCImpl3.preferenceStoreProvider.get();
                    splashActivityA.internetController = (NetworkChecker) singletonCImpl3.networkCheckerProvider.get();
                    splashActivityA.interstitialController = (InterstitialAdManager) singletonCImpl3.interstitialAdManagerProvider.get();
                    splashActivityA.addSingleNativeRequestConfig = activityComponent3.createRequestConfig();
                    splashActivityA.adManager = (AdManager) singletonCImpl3.adManagerProvider.get();
                    splashActivityA.dialogUtils = new DialogHelper();
                    splashActivityA.binding = (SplashBinding) activityComponent3.provideInflaterProvider7.get();
                    // Only the splash screen gets these three extra fields: the status file
                    // manager, the fetch config and the purchase helper.
                    splashActivityA.fetchHelper = (StatusFileManager) singletonCImpl3.statusFileManagerProvider.get();
                    splashActivityA.fetchConfig = (FetchConfig) singletonCImpl3.fetchConfigProvider.get();
                    splashActivityA.productsPurchaseHelper = (ProductPurchaseHelper) singletonCImpl3.productPurchaseHelperProvider.get();
                }
                return;
        }
    }
}
