package com.pelvavex.whatsappstatussaver.downloader.wapp.activity

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.LinearLayout

import billing.ProductPurchaseHelper

import app.handlers.ActivityCallback
import app.handlers.ActivityInjectorA
import app.handlers.AppUpdateHandler
import app.handlers.SplashActivityHolder
import app.handlers.SplashCallback
import app.handlers.SplashClickListener

import app.binding2.SplashBinding
import app.shorts.state.TabTitleStrategy
import app.status.AppState
import app.status.PrefsHelper
import app.status.StatusFileManager
import app.status.StatusMediaUtils

import analytics.AnalyticsHolder

import config.ConfigFetchListener
import config.ConfigUpdateHandler
import config.FetchConfig

import coroutines.UiCallbackLambda

import dialogs.ConfirmDialog

import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelvavex.whatsappstatussaver.downloader.wapp.R
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult

import com.google.android.gms.tasks.TaskExecutors

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateManager

import kotlinx.coroutines.launch



class SplashActivityA :
    ActivityInjectorA(2) {
    @JvmField
    var consentInformation: AppUpdateManager? = null
    var proceeded = false
    @JvmField
    val formListener: AppUpdateHandler =
        AppUpdateHandler(this)
    lateinit var fetchConfig: FetchConfig
    lateinit var productsPurchaseHelper: ProductPurchaseHelper
    lateinit var binding: SplashBinding
    lateinit var fetchHelper: StatusFileManager
    var initialized = false

    /** Set once the start button's interstitial has led on, so the next screen opens once. */
    @JvmField
    var hasNavigated = false

    /** The prefs, under the names the handlers call. */
    fun getPrefs(): PrefsHelper = getPrefRepository()

    fun getAppPrefs(): PrefsHelper = getPrefRepository()

    companion object {
        // Read by the handlers under these names.
        const val startMode: Int = 0
        const val REQUEST_NONE: Int = 0
    }


    @JvmField
    val consentFormLauncher = registerForActivityResult(StartActivityForResult(), SplashCallback(this, 0))
    @JvmField
    val permissionLauncher = registerForActivityResult(StartIntentSenderForResult(), SplashCallback(this, 1))

    public override fun onCreate(savedInstanceState: Bundle?) {
        delegate.setLocalNightMode(1)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AppState.check.clear()
        AppState.checkError.clear()
        b_2.b = false
        val p = interstitialAdManager()
        // Clears the interstitial state kept from an earlier launch so no old ad, callback or
        // pending timeout is reused.
        p.interstitialAd = null
        p.callback = null
        p.timeoutScheduled = false
        val purchaseHelper = productsPurchaseHelper
        // Listeners are dropped before querying so results don't reach a listener from an earlier
        // screen.
        purchaseHelper.purchaseListener = null
        purchaseHelper.productsListener = null
        if (purchaseHelper.isConnected) {
            purchaseHelper.queryProducts()
        } else {
            purchaseHelper.startConnection()
        }
        // If the consent dialog cannot be shown, the consent check is requested directly instead.
        try {
            val consentGuard = ConfirmDialog(this, settings())
            consentGuard.show(false, SplashActivityHolder(this), consentFormLauncher)
        } catch (e: Exception) {
            requestConsentUpdate()
        }
        if (StatusMediaUtils.initialized) {
            binding.bgImage.background = androidx.core.content.ContextCompat.getDrawable(this, R.drawable.splash_dark_bg)
        }
        // The span below covers indices 0 to 6, so this string needs at least six characters or
        // setSpan throws.
        val str = getString(R.string.str_save_offline)
        val fullText = SpannableString(str)
        // Colors the first six characters of the subtitle
        fullText.setSpan(
            ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(this, R.color.color_splash)),
            0,
            6,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.tvSubtitle.text = fullText
        try {
            val helper = fetchHelper
            helper.scope.launch {
                helper.clearUnsupportedAndroid11Files(this@SplashActivityA)
            }
        } catch (e: Exception) {
        }

        try {
            if (AnalyticsHolder.firebaseAnalytics == null) {
                val context: Context? = WhatsAppStatusApp.appContext
                if (context != null) {
                    AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                }
            }
            // Throws if there was no app context to create the instance from; the catch below then
            // skips the launch event.
            val firebaseAnalytics = AnalyticsHolder.firebaseAnalytics!!
            firebaseAnalytics.logEvent("Splash_Launch".trim(), Bundle())
        } catch (e: Exception) {
        }
        // --- INITIALIZE AD COOLDOWNS ---
        prefs().setInt(2, "INTER_DOWNLOAD_COUNTER")
        prefs().setInt(0, "INTER_VIDEO_DOWNLOAD_COUNTER")
        prefs().setInt(0, "INTER_EXO_BACK_PRESS_COUNTER")
        prefs().setInt(0, "INTER_PHOTO_BACK_PRESS_COUNTER")
        prefs().setInt(0, "INTER_SHORTS_DOWNLOAD_COUNTER")
        prefs().setInt(0, "INTER_WEB_WHATSAPP_COUNTER")
        val adFrame: LinearLayout = binding.adFrame
        loadNativeAd(
            AppState.splashAdId,
            AppState.splashAdEnabled,
            adFrame,
            5,
            "Splash_Screen",
            true
        )
    }
    public override fun onDestroy() {
        // Only set once requestConsentUpdate has run; the listener is removed under the same lock
        // as the consent object.
        val information = consentInformation
        if (information != null) {
            synchronized(information) {
                information.unregisterListener(formListener)
            }
        }
        super.onDestroy()
    }
    fun requestConsentUpdate() {
        try {
            consentInformation = AppUpdateManagerFactory.create(this)
            consentInformation?.appUpdateInfo?.let { manager ->
                val onCanRequest = UiCallbackLambda(10, this@SplashActivityA)
                val callback = TabTitleStrategy(3, onCanRequest)
                manager.addOnSuccessListener(TaskExecutors.MAIN_THREAD, callback)
                manager.addOnCanceledListener(TaskExecutors.MAIN_THREAD, SplashCallback(this@SplashActivityA, 2))
                manager.addOnFailureListener(TaskExecutors.MAIN_THREAD, SplashCallback(this@SplashActivityA, 3))
            }
        } catch (e: Exception) {
            // Any failure while requesting consent falls through to the app flow so the splash
            // never stalls.
            startAppFlow()
        }
    }
    fun startAppFlow() {
        // Can be reached from several consent paths; this flag makes every call after the first a
        // no-op.
        if (proceeded){
            return
        }
        proceeded = true
        initAppServices()
        initRemoteConfig()
        setupClicks()
    }

    private fun initAppServices() {
        val app = WhatsAppStatusApp.appContext as WhatsAppStatusApp
        // The flag lives on the application, so services start once per process even if this
        // activity is recreated. It is set before the calls, so a failed init is not retried.
        if (!app.servicesInitialized) {
            app.servicesInitialized = true
            try {
                FirebaseApp.initializeApp(app)
            } catch (e: Exception) {
            } catch (e: OutOfMemoryError) {
            }
            try {
                MobileAds.initialize(app)
            } catch (e: Exception) {
            } catch (e: NoSuchMethodError) {
            } catch (e: NoClassDefFoundError) {
            } catch (e: OutOfMemoryError) {
            }
            try {
                app.registerActivityLifecycleCallbacks(app)
            } catch (e: Exception) {
            }
        }
    }

    private fun initRemoteConfig() {
        val config = fetchConfig
        config.callback = SplashActivityHolder(this)
        // When a fetch has already been started, the callback is detached at once.
        if (!config.canFetch) {
            config.callback = null
        } else {
            // Cleared before fetching so only one fetch is in flight; the catch below sets it back
            // so a later launch can retry.
            config.canFetch = false
            try {
                val remoteConfig = FirebaseRemoteConfig.getInstance()
                remoteConfig.h()
                val task = remoteConfig.fetchAndActivate()
                task.addOnSuccessListener(ConfigFetchListener(config))
                task.addOnCanceledListener(TaskExecutors.MAIN_THREAD, ConfigFetchListener(config))
                task.addOnFailureListener(TaskExecutors.MAIN_THREAD, ConfigFetchListener(config))
                // Registers the listener for realtime config updates
                val updateHandler = ConfigUpdateHandler(remoteConfig, config)
                remoteConfig.addOnConfigUpdateListener(updateHandler)
            } catch (e: Exception) {
                config.canFetch = true
                config.callback?.let { holder ->
                    holder.activity.fetchConfig.callback = null
                }
            }
        }
    }

    private fun setupClicks() {
        try {
            binding.startButton.setOnClickListener(
                SplashClickListener(this, 0)
            )
            try {
                val p = interstitialAdManager()
                val ads = adSettings()

                p.loadInterstitial(ads, AppState.splashInterstitial, ActivityCallback(5, this))
            } catch (e: Exception) {

            }
        }
        catch (e: Exception) {

        }

    }
}
