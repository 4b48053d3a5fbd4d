package com.pelvavex.whatsappstatussaver.downloader.wapp.activity

import android.app.Activity
import android.widget.LinearLayout
import app.ads.AdCallback
import app.ads.InterstitialAdManager
import app.ads2.BaseAdActivity
import app.binding.BaseActivity
import app.media.DialogHelper
import app.nativeads.RequestConfig
import app.status.NetworkChecker
import app.status.PreferenceStore
import app.status.PrefsHelper

// Members of the screens' bases and helpers under the names the Kotlin screens call them by.

internal val BaseActivity.prefs: PrefsHelper get() = getPrefRepository()

internal fun BaseActivity.prefs(): PrefsHelper = getPrefRepository()

/** The prefs SplashActivityA hands to its WebView check. */
internal fun BaseActivity.settings(): PrefsHelper = getPrefRepository()

internal fun BaseActivity.interstitialAdManager(): InterstitialAdManager = getInterstitialController()

internal fun BaseActivity.adSettings(): Activity = getActivity()

/** The dialog helper, fetched before its static app-not-installed dialog is shown. */
internal fun BaseActivity.prepareDialog(): DialogHelper = getDialogUtils()

/** The DataStore the PIN screen reads its PIN, question and answer from. */
internal val BaseActivity.viewModel: PreferenceStore get() = getDataStoreManager()

/** The host, network check and per-screen native-ad preloader handed to AppState.initAdLoad. */
internal fun BaseActivity.getContainer(): Activity = getActivity()

internal val BaseActivity.adUnit: NetworkChecker get() = getInternetController()

internal val BaseActivity.placement: RequestConfig get() = addSingleNativeRequestConfig

/** The splash interstitial's load, under the name SplashActivityA calls. */
internal fun InterstitialAdManager.loadInterstitial(activity: Activity, enabled: Boolean, callback: AdCallback) =
    loadSplashAd(activity, enabled, callback)

internal fun BaseAdActivity.loadNativeAd(key: String, enabled: Boolean, frame: LinearLayout, size: Int, fromScreen: String, visible: Boolean) =
    setupAd(key, enabled, frame, size, fromScreen, visible)

internal fun BaseAdActivity.setup(key: String, enabled: Boolean, frame: LinearLayout, size: Int, fromScreen: String, visible: Boolean) =
    setupAd(key, enabled, frame, size, fromScreen, visible)

internal fun BaseAdActivity.nativesetup(enabled: Boolean, frame: LinearLayout, fromScreen: String, adUnitId: String, visible: Boolean) =
    showCollapsibleBanner(enabled, frame, fromScreen, adUnitId, visible)

/** KEY_ISBUSINESS_WA: the WhatsApp Business variant is chosen. */
internal val PrefsHelper.isBusiness: Boolean get() = isBusinessWa()

internal fun PrefsHelper.setInt(value: Int, key: String) = putIntPref(value, key)

internal fun NetworkChecker.isConnected(): Boolean = isOnline()
