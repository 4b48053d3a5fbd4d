package app.binding

import android.app.DownloadManager
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import app.ads.AdManager
import app.ads.InterstitialAdManager
import app.database.MessageRecoveryStore
import app.database.MessageSource
import app.gag.GagRepository
import app.shared.SharedState
import app.status.AudioFocusHelper
import app.status.ClipboardHelper
import app.status.KeyboardHider
import app.status.NetworkChecker
import app.status.PreferenceStore
import app.status.PrefsHelper
import app.status.StatusFileManager
import app.trendapi.TrendVideoApi
import app.trends.TrendVideoRepository
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.gson.Gson
import com.pelvavex.whatsappstatussaver.downloader.wapp.R
import com.pelvavex.whatsappstatussaver.downloader.wapp.ads.openAd.AppOpenManager
import com.pelvavex.whatsappstatussaver.downloader.wapp.appDatabase.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Provider for one binding of the singleton component, chosen by index. Index N matches the
 * component's singletonProviderN field. SharedPreferences is index 3, and providePrefsHelper reads
 * it back through singletonProvider3, so renumbering a case breaks every cast that depends on it.
 */
internal class ServiceProvider internal constructor(
    val component: SingletonCImpl,
    val index: Int,
) : nd.a_2<Any> {
    /**
     * This method caches nothing; each call builds a fresh object. An index outside 0 to 35 throws
     * AssertionError.
     */
    public override fun `get`(): Any {
        when (index) {
            0 -> {
                return provideServiceFactory() as Any
            }
            1 -> {
                return provideCacheDataSourceFactory() as Any
            }
            2 -> {
                return providePrefsHelper() as Any
            }
            3 -> {
                return provideSharedPreferences() as Any
            }
            4 -> {
                return provideAppOpenManager() as Any
            }
            5 -> {
                return provideNetworkChecker() as Any
            }
            6 -> {
                return provideConnectivityManager() as Any
            }
            7 -> {
                return provideKeyboardHider() as Any
            }
            8 -> {
                return provideInputMethodManager() as Any
            }
            9 -> {
                return providePreferenceStore() as Any
            }
            10 -> {
                return provideInterstitialAdManager() as Any
            }
            11 -> {
                return provideAdLoadingManager() as Any
            }
            12 -> {
                return provideRequestManager() as Any
            }
            13 -> {
                return provideClipboardHelper() as Any
            }
            14 -> {
                return provideClipboardManager() as Any
            }
            15 -> {
                return provideCoroutineScope() as Any
            }
            16 -> {
                return provideMainDispatcher() as Any
            }
            17 -> {
                return provideStatusFileManager() as Any
            }
            18 -> {
                return provideAudioFocusHelper() as Any
            }
            19 -> {
                return provideMediaComponent() as Any
            }
            20 -> {
                return provideDownloadAnimation() as Any
            }
            21 -> {
                return provideSharedState() as Any
            }
            22 -> {
                return provideDownloadManager() as Any
            }
            23 -> {
                return provideRequestOptions() as Any
            }
            24 -> {
                return provideShakeAnimation() as Any
            }
            25 -> {
                return provideMediaSourceFactory() as Any
            }
            26 -> {
                return provideSourceFactory() as Any
            }
            27 -> {
                return provideGagRepository() as Any
            }
            28 -> {
                return provideGagRetrofitBuilder() as Any
            }
            29 -> {
                return provideMessageSource() as Any
            }
            30 -> {
                return provideAppDatabase() as Any
            }
            31 -> {
                return provideMessageRecoveryStore() as Any
            }
            32 -> {
                return provideTrendVideoRepository() as Any
            }
            33 -> {
                return provideTrendVideoApi() as Any
            }
            34 -> {
                return provideTrendRetrofitBuilder() as Any
            }
            35 -> {
                return provideNotificationManager() as Any
            }
            else -> throw AssertionError(index)
        }
    }

    private fun provideServiceFactory(): ServiceFactory {
        return ServiceFactory(this)
    }

    private fun provideCacheDataSourceFactory(): r1.d_2 {
        // Every binding here takes the application context, so no singleton holds on to an
        // activity.
        val applicationContext = component.applicationModule.context
        val cacheEvictor = r1.r_2()
        val databaseProvider = p1.b_2(applicationContext)
        // The cache lives under cacheDir, which the system may clear when storage runs low. Its
        // contents can vanish between runs.
        val simpleCache = r1.u(applicationContext.cacheDir, cacheEvictor, databaseProvider)
        val httpDataSourceFactory = q1.k_2()
        httpDataSourceFactory.K = true
        val upstreamFactory = q1.i_2(applicationContext, httpDataSourceFactory)
        val cacheSinkFactory = r1.b_2()
        cacheSinkFactory.a = simpleCache
        val cacheReadFactory = cf.b_2()
        val cacheDataSourceFactory = r1.d_2()
        cacheDataSourceFactory.G = simpleCache
        cacheDataSourceFactory.I = cacheSinkFactory
        cacheDataSourceFactory.J = false
        cacheDataSourceFactory.H = cacheReadFactory
        cacheDataSourceFactory.K = upstreamFactory
        cacheDataSourceFactory.L = 2
        return cacheDataSourceFactory
    }

    private fun providePrefsHelper(): PrefsHelper {
        val sharedPreferences = component.singletonProvider3.`get`() as SharedPreferences
        return PrefsHelper(sharedPreferences)
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. Every reader goes through this file name, so renaming it
     * starts from empty preferences.
     */
    private fun provideSharedPreferences(): SharedPreferences {
        val applicationContext = component.applicationModule.context
        val sharedPreferences = applicationContext.getSharedPreferences("APP_TAG", 0)
        return sharedPreferences
    }

    private fun provideAppOpenManager(): AppOpenManager {
        val prefsHelper = component.singletonProvider2.`get`() as PrefsHelper
        val networkChecker = component.singletonProvider5.`get`() as NetworkChecker
        return AppOpenManager(networkChecker, prefsHelper)
    }

    private fun provideNetworkChecker(): NetworkChecker {
        val connectivityManager = component.singletonProvider6.`get`() as ConnectivityManager
        return NetworkChecker(connectivityManager)
    }

    private fun provideConnectivityManager(): ConnectivityManager {
        val applicationContext = component.applicationModule.context
        // If the service is missing, the non-null cast throws, so callers never receive null.
        val connectivityManager =
                applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager
    }

    private fun provideKeyboardHider(): KeyboardHider {
        val inputMethodManager = component.singletonProvider8.`get`() as InputMethodManager
        return KeyboardHider(inputMethodManager)
    }

    private fun provideInputMethodManager(): InputMethodManager {
        val applicationContext = component.applicationModule.context
        val inputMethodManager =
                applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return inputMethodManager
    }

    private fun providePreferenceStore(): PreferenceStore {
        val applicationContext = component.applicationModule.context
        return PreferenceStore(applicationContext)
    }

    private fun provideInterstitialAdManager(): InterstitialAdManager {
        val networkChecker = component.singletonProvider5.`get`() as NetworkChecker
        val prefsHelper = component.singletonProvider2.`get`() as PrefsHelper
        return InterstitialAdManager(networkChecker, prefsHelper)
    }

    private fun provideAdLoadingManager(): AdManager {
        val applicationContext = component.applicationModule.context
        val networkChecker = component.singletonProvider5.`get`() as NetworkChecker
        val prefsHelper = component.singletonProvider2.`get`() as PrefsHelper
        return AdManager(applicationContext, networkChecker, prefsHelper)
    }

    /**
     * Bound to the application context, so requests follow the app's lifetime and are not paused
     * or cleared with an activity.
     */
    private fun provideRequestManager(): RequestManager {
        val applicationContext = component.applicationModule.context
        return Glide.with(applicationContext)
    }

    private fun provideClipboardHelper(): ClipboardHelper {
        val applicationContext = component.applicationModule.context
        val clipboardManager = component.singletonProvider14.`get`() as ClipboardManager
        val coroutineScope = component.singletonProvider15.`get`() as CoroutineScope
        val mainDispatcher = component.singletonProvider16.`get`() as MainCoroutineDispatcher
        return ClipboardHelper(applicationContext, clipboardManager, coroutineScope, mainDispatcher)
    }

    private fun provideClipboardManager(): ClipboardManager {
        val applicationContext = component.applicationModule.context
        val clipboardManager =
                applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        return clipboardManager
    }

    /**
     * CoroutineScope adds a plain Job. One child failing with an uncaught exception cancels the
     * whole scope and every job launched in it.
     */
    private fun provideCoroutineScope(): CoroutineScope = CoroutineScope(Dispatchers.IO)

    private fun provideMainDispatcher(): MainCoroutineDispatcher = Dispatchers.Main

    private fun provideStatusFileManager(): StatusFileManager {
        val coroutineScope = component.singletonProvider15.`get`() as CoroutineScope
        val mainDispatcher = component.singletonProvider16.`get`() as MainCoroutineDispatcher
        val prefsHelper = component.singletonProvider2.`get`() as PrefsHelper
        // d2.f_2() is created new here rather than taken from the component.
        return StatusFileManager(coroutineScope, mainDispatcher, prefsHelper, d2.f_2())
    }

    private fun provideAudioFocusHelper(): AudioFocusHelper {
        val applicationContext = component.applicationModule.context
        return AudioFocusHelper(applicationContext)
    }

    private fun provideMediaComponent(): b2.q_2 {
        val applicationContext = component.applicationModule.context
        return b2.q_2(applicationContext)
    }

    private fun provideDownloadAnimation(): Animation {
        val applicationContext = component.applicationModule.context
        // loadAnimation inflates a fresh Animation from R.anim.download on each call.
        val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.download)
        return animation
    }

    private fun provideSharedState(): SharedState = SharedState()

    private fun provideDownloadManager(): DownloadManager {
        val applicationContext = component.applicationModule.context
        val downloadManager =
                applicationContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        return downloadManager
    }

    private fun provideRequestOptions(): p5.e_2 {
        // 200x150 thumbnails, center-cropped
        val requestOptions =
                (p5.e_2().j() as p5.e_2).i(200,
                150) as p5.e_2
        return requestOptions.v(k5.h_2()) as p5.e_2
    }

    private fun provideShakeAnimation(): Animation {
        val applicationContext = component.applicationModule.context
        val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.shake)
        return animation
    }

    private fun provideMediaSourceFactory(): z1.n0_2 {
        // This and provideSourceFactory both read through the factory bound at index 1.
        val cacheDataSourceFactory = component.singletonProvider1.`get`() as r1.d_2
        return z1.n0_2(cacheDataSourceFactory, f2.l_2())
    }

    private fun provideSourceFactory(): z1.k_2 {
        val cacheDataSourceFactory = component.singletonProvider1.`get`() as r1.d_2
        return z1.k_2(cacheDataSourceFactory, f2.l_2())
    }

    private fun provideGagRepository(): GagRepository {
        // The builder is built anew on each call. Retrofit's create only accepts an interface
        // type.
        val retrofit = component.singletonProvider28.`get`() as Retrofit.Builder
        return retrofit.build().create(GagRepository::class.java)
    }

    /**
     * Returned unbuilt; consumers call build(). Retrofit rejects a base URL whose path does not
     * end in '/', so the string resource must keep its trailing slash.
     */
    private fun provideGagRetrofitBuilder(): Retrofit.Builder {
        val applicationContext = component.applicationModule.context
        val baseUrl = applicationContext.getString(R.string.GAG_API_BASE_URL)
        val builder = Retrofit.Builder()
        builder.baseUrl(baseUrl)
        builder.addConverterFactory(GsonConverterFactory.create(Gson()))
        return builder
    }

    private fun provideMessageSource(): MessageSource {
        // MessageSource and MessageRecoveryStore both come from the one AppDatabase at index 30.
        val appDatabase = component.singletonProvider30.`get`() as AppDatabase
        return appDatabase.conversationDao()
    }

    private fun provideAppDatabase(): AppDatabase {
        val applicationContext = component.applicationModule.context
        // The name "statussaver" must stay fixed. Any other name opens a separate, empty database.
        val builder = da.g_2.d(applicationContext, AppDatabase::class.java,
            "statussaver")
        builder.j = true
        builder.a(AppDatabase.MIGRATIONS)
        return builder.b() as AppDatabase
    }

    private fun provideMessageRecoveryStore(): MessageRecoveryStore {
        val appDatabase = component.singletonProvider30.`get`() as AppDatabase
        return appDatabase.messageDao()
    }

    private fun provideTrendVideoRepository(): TrendVideoRepository {
        val trendVideoApi = component.singletonProvider33.`get`() as TrendVideoApi
        return TrendVideoRepository(trendVideoApi)
    }

    private fun provideTrendVideoApi(): TrendVideoApi {
        val retrofit = component.singletonProvider34.`get`() as Retrofit.Builder
        return retrofit.build().create(TrendVideoApi::class.java)
    }

    /**
     * Same rules as the gag builder. The resource URL must end in '/', and each consumer builds
     * its own Retrofit.
     */
    private fun provideTrendRetrofitBuilder(): Retrofit.Builder {
        val applicationContext = component.applicationModule.context
        val baseUrl = applicationContext.getString(R.string.GET_TREND_VIDEOS)
        val builder = Retrofit.Builder()
        builder.baseUrl(baseUrl)
        builder.addConverterFactory(GsonConverterFactory.create(Gson()))
        return builder
    }

    private fun provideNotificationManager(): NotificationManager {
        val applicationContext = component.applicationModule.context
        val notificationManager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return notificationManager
    }
}
