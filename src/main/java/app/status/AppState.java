package app.status;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.ads.AdCallback;
import app.ads.InterstitialAdManager;
import app.binding.BaseActivity;
import app.model.StatusMediaItem;
import app.model.TutorialModelA;

/**
 * State shared by the screens of one process: media type and source constants, the lists handed
 * to the viewers, the selection count, the WhatsApp/Business switch, and the ad flags and ids the
 * screens read.
 */
public final class AppState {
    private AppState() {
    }

    /** showInterstitialAd under the names the fragments call it by. */
    public static void launch(Object host, Object adConfig, Object networkChecker, Object adHelper, AdCallback callback, Object... extras) {
        showInterstitialAd(host, adConfig, networkChecker, adHelper, callback, extras);
    }

    public static void runAction(Object host, Object adConfig, Object networkChecker, Object adHelper, AdCallback callback, Object... extras) {
        showInterstitialAd(host, adConfig, networkChecker, adHelper, callback, extras);
    }

    public static void showInterstitial(Object host, Object adConfig, Object networkChecker, Object adHelper, AdCallback callback, Object... extras) {
        showInterstitialAd(host, adConfig, networkChecker, adHelper, callback, extras);
    }

    public static void showCounterInterstitial(Object host, Object adConfig, Object networkChecker, Object adHelper, AdCallback callback, Object... extras) {
        showInterstitialAd(host, adConfig, networkChecker, adHelper, callback, extras);
    }

    // Media types, also the data_type argument of the media fragments.
    public static final int TYPE_OTHER = 0;
    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;
    /** TYPE_PHOTO, TYPE_VIDEO and TYPE_AUDIO under the names the saved tab uses. */
    public static final int PHOTO = TYPE_PHOTO;
    public static final int VIDEO = TYPE_VIDEO;
    public static final int AUDIO = TYPE_AUDIO;

    // Where statuses are listed from.
    public static final int statusFolder = 0;
    public static final int BUSINESS = 1;
    public static final int SAVED = 2;
    /** BUSINESS and SAVED under the names the live grid and the saved tab load from. */
    public static final int hiddenStatusFolder = BUSINESS;
    public static final int DEFAULT = SAVED;

    // Message recovery filter, saved under key_message_type.
    public static final int FILTER_SHOW_ALL = 0;
    public static final int FILTER_ONLY_DELETED = 1;

    // SharedPreferences keys.
    public static final String languageKey = "language_code";
    public static final String secondaryLanguageKey = "language_name";
    public static final String APP_LANGUAGE = secondaryLanguageKey;

    // The media types under the names the fragments read them by.
    public static final int TYPE_IMAGE = TYPE_PHOTO;
    public static final int PHOTO_TYPE = TYPE_PHOTO;
    public static final int VIDEO_TYPE = TYPE_VIDEO;
    public static final int AUDIO_TYPE = TYPE_AUDIO;
    public static final int MEDIA_IMAGES = TYPE_PHOTO;
    public static final int MEDIA_VIDEOS = TYPE_VIDEO;
    public static final int MEDIA_ALL = TYPE_AUDIO;
    public static final int SAVED_TYPE = TYPE_OTHER;
    public static final String WIDGET_AUTO_LOAD = "widget_auto_load";
    /** The More tab's notification switch saves under WIDGET_AUTO_LOAD; StatusService reads it here. */
    public static final String showNotificationKey = WIDGET_AUTO_LOAD;

    // Lists handed from a list screen to its viewer.
    public static ArrayList<StatusMediaItem> photoList = new ArrayList<>();
    public static ArrayList<StatusMediaItem> playerList = new ArrayList<>();
    public static ArrayList cachedTrendVideos;
    public static final ArrayList<TutorialModelA> tutorialSteps = new ArrayList<>();
    public static final ArrayList adSlots = new ArrayList();
    public static final ArrayList check = new ArrayList();
    public static final ArrayList checkError = new ArrayList();

    // Bitmap handed between the photo editing screens.
    public static Bitmap sharedBitmap;

    public static final MutableLiveData<Integer> selectedCount = new MutableLiveData<>(0);
    /** selectedCount under the name MainActivityA observes. */
    public static final MutableLiveData<Integer> mainUiEvent = selectedCount;
    public static final MutableLiveData<Boolean> businessModeEvent = new MutableLiveData<>();
    /** selectedCount and businessModeEvent under the names the list fragments read them by. */
    public static final MutableLiveData<Integer> selectionCount = selectedCount;
    public static final MutableLiveData<Boolean> hiddenFolderState = businessModeEvent;

    // Process and ad state.
    public static boolean isInBackground;
    /** businessModeEvent under the name the direct chat screen reads it by. */
    public static final MutableLiveData<Boolean> isBusinessSelected = businessModeEvent;
    public static boolean isAppOpenAllowed;
    public static boolean isAppOpenShowing;
    public static boolean isFullScreenAdShowing;
    public static boolean skipNextAppOpen;
    public static boolean permissionRequested;
    public static boolean isPremium;
    public static boolean subscribed;
    public static boolean adsDisabled;
    public static boolean adsEnabled = true;
    public static boolean isAppOpenAdEnabled = true;
    public static boolean appOpenDisabled;
    public static boolean showAdLoadingDialog = true;
    public static boolean timedAdsEnabled;
    public static int timedAdDelaySeconds = 30;
    public static int splashTimeoutSeconds = 10;

    // Ad ids and switches read by the screens.
    public static String adUnitId = "";
    public static String callback = "";
    public static String nativeAdUnitId = "";
    public static boolean showNativeAd = true;
    public static String bannerId = "";
    public static boolean bannerAdEnabled = true;
    public static boolean collapsibleBannerEnabled;
    public static String photoNativeAdId = "";
    public static String videoNativeAdId = "";
    public static String audioNativeAdId = "";
    public static boolean showPhotoNativeAd = true;
    public static boolean showVideoNativeAd = true;
    public static boolean showAudioNativeAd = true;
    public static String photoAdUnitId = "";
    public static String videoAdUnitId = "";
    public static String audioAdUnitId = "";
    public static boolean photoAdEnabled = true;
    public static boolean videoAdEnabled = true;
    public static boolean audioAdEnabled = true;
    public static String privatePhotoNativeId = "";
    public static String privateVideoNativeId = "";
    public static String privateAudioNativeId = "";
    public static boolean showPrivatePhotoNative = true;
    public static boolean showPrivateVideoNative = true;
    public static boolean showPrivateAudioNative = true;
    public static boolean privateLockAdEnabled = true;
    public static boolean showDirectChatNative = true;
    public static String MORE_SCREEN_ADS_ID = "";
    public static boolean SHOW_MORE_SCREEN_ADS = true;
    public static String LIVE_TAB_AD_ID = "";
    public static boolean LIVE_SCREEN_ADS = true;
    public static boolean MAX_AD;
    public static String shortsTopAdId = "";
    public static boolean adEnabled = true;
    public static String splashAdId = "";
    public static boolean splashAdEnabled = true;
    public static String SPLASH_AD_UNIT = "";
    public static boolean SHOW_SPLASH_AD = true;
    public static boolean splashInterstitial = true;
    public static String LANG_AD_ID = "";
    public static String LANG_AD_UNIT = "";
    public static String FALLBACK_AD_ID = "";
    public static String FALLBACK_AD_UNIT = "";

    // Interstitials: the config, then the extras each screen hands to showInterstitialAd.
    public static String fullScreenAdConfig = "";
    public static String fullScreenAdName = "";
    public static String downloadPlacement = "";
    public static String downloadOption = "";
    public static int downloadCount;
    public static String PERMISSION_KEY = "";
    public static int TITLE_RES;
    public static int MESSAGE_RES;
    public static String downloadAdConfig = "";
    public static String interstitialAdName = "";
    public static int downloadAdCounterLimit = 3;
    public static String FLOW_DEFAULT = "";
    public static String FLOW_ALT = "";
    public static String FLOW_NONE = "";
    public static String rewardAdKey = "";
    public static String rewardSlotKey = "";
    public static int rewardScreen = 3;
    public static String STORAGE_PERMISSIONS = "";
    public static int REQUEST_CODE;
    public static String DEFAULT_OPTIONS = "";
    public static String adPlacementId = "";
    public static String fallbackPlacementId = "";
    public static String INTERSTITIAL_ID = "";
    public static String EXIT_TAG = "";
    public static boolean webWhatsAppAdEnabled = true;
    public static String interstitialTrigger = "";
    public static String interstitialFallback = "";
    public static String PHOTO_AD_ID = "";
    public static String PHOTO_TAG = "";
    public static String PHOTO_EXTRA = "";
    public static String cropDoneAdConfig = "";
    public static String adDisplayMode = "";
    public static String sessionId = "";
    public static String adPlacement = "";
    public static String screenName = "";
    public static String verifyAnswerAdKey = "";
    public static boolean verifyAnswerAdFlag = true;
    public static String savePinAdKey = "";
    public static boolean savePinAdFlag = true;

    /** showInterstitialAd under the other names the screens call it by. */
    public static void showAdThenRun(Object host, Object adConfig, Object networkChecker, Object adHelper, AdCallback callback, Object... extras) {
        showInterstitialAd(host, adConfig, networkChecker, adHelper, callback, extras);
    }

    public static void showAdThenExit(Object host, Object adConfig, Object networkChecker, Object adHelper, AdCallback callback, Object... extras) {
        showInterstitialAd(host, adConfig, networkChecker, adHelper, callback, extras);
    }

    public static void initScreen(Object host, Object adConfig, Object networkChecker, Object adHelper, AdCallback callback, Object... extras) {
        showInterstitialAd(host, adConfig, networkChecker, adHelper, callback, extras);
    }

    public static void runAfterAd(Object host, Object adConfig, Object networkChecker, Object adHelper, AdCallback callback, Object... extras) {
        showInterstitialAd(host, adConfig, networkChecker, adHelper, callback, extras);
    }

    public static void showInterstitialAndRun(Object host, Object adConfig, Object networkChecker, Object adHelper, AdCallback callback, Object... extras) {
        showInterstitialAd(host, adConfig, networkChecker, adHelper, callback, extras);
    }

    /** FILTER_SHOW_ALL under the name the message detail screen starts from. */
    public static final int defaultStartMode = FILTER_SHOW_ALL;
    /** selectedCount under the name the private folder screen observes. */
    public static final MutableLiveData<Integer> selectionEvents = selectedCount;

    /**
     * Entry point the screens use before an action that may be preceded by an interstitial: the
     * host's InterstitialAdManager shows the ad it holds, else tells the callback the ad was
     * skipped, so the action goes on. A purchase skips the ad.
     */
    public static void showInterstitialAd(Object host, Object adConfig, Object networkChecker, Object adHelper, AdCallback callback, Object... extras) {
        if (host instanceof BaseActivity && !((BaseActivity) host).getPrefRepository().isPurchased()) {
            InterstitialAdManager manager = ((BaseActivity) host).getInterstitialController();
            manager.callback = callback;
            manager.showInterstitial((Activity) host, extras.length > 0 ? String.valueOf(extras[0]) : "");
            return;
        }
        callback.onAdSkipped();
    }

    /** showInterstitialAd under the name PrivateFolderActivityA calls. */
    public static void initAdLoad(Object host, Object adConfig, Object networkChecker, Object adHelper, AdCallback callback, Object... extras) {
        showInterstitialAd(host, adConfig, networkChecker, adHelper, callback, extras);
    }

    /** AppUtils.showToast under the two names the screens call it by. */
    public static void showMessage(android.content.Context context, String message) {
        AppUtils.showToast(context, message);
    }

    public static void showToast(android.content.Context context, String message) {
        AppUtils.showToast(context, message);
    }

    /** showInterstitialAd under the name the live grid's download tap calls it by. */
    public static void runGuardedAction(Object host, Object adConfig, Object networkChecker, Object adHelper, AdCallback callback, Object... extras) {
        showInterstitialAd(host, adConfig, networkChecker, adHelper, callback, extras);
    }

    /** showInterstitialAd under the name the language screen's tick calls it by. */
    public static void showAd(Object host, Object adConfig, Object networkChecker, Object adHelper, AdCallback callback, Object... extras) {
        showInterstitialAd(host, adConfig, networkChecker, adHelper, callback, extras);
    }

    // The media types and message filters under the names the handlers read them by.
    public static final int TYPE_IMAGES = TYPE_PHOTO;
    public static final int TYPE_VIDEOS = TYPE_VIDEO;
    public static final int TYPE_SAVED = TYPE_AUDIO;
    public static final int firstMode = FILTER_SHOW_ALL;
    public static final int secondMode = FILTER_ONLY_DELETED;

    // Ad settings under the names the photo preview and splash handlers read them by (never
    // reassigned, so both names hold the same value).
    public static String interstitialKey = downloadAdConfig;
    public static String slotKey = interstitialAdName;
    public static int counterScreen = downloadAdCounterLimit;
    public static String SPLASH_AD_ID = splashAdId;
    public static boolean SPLASH_AD_ENABLED = splashAdEnabled;
    public static boolean AD_BLOCKED = adsDisabled;
}
