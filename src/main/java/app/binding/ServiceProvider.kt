package app.binding

import billing.ProductPurchaseHelper
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.room.Room
import app.ads.AdManager as AdLoadingManager
import app.ads.InterstitialAdManager
import app.database.MessageRecoveryStore
import app.database.MessageSource
import app.gag.GagRepository
import app.media.DialogHelper
import app.shared.SharedState
import app.status.AudioFocusHelper
import app.status.ClipboardHelper
import app.status.KeyboardHider
import app.status.NetworkChecker
import app.status.PreferenceStore
import app.status.PrefsHelper
import app.status.StatusFileManager
import app.config.FetchConfig
import app.trendapi.TrendVideoApi
import app.trends.TrendVideoRepository
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import javax.inject.Provider
import com.pelvavex.whatsappstatussaver.downloader.wapp.R
import com.pelvavex.whatsappstatussaver.downloader.wapp.ads.openAd.AppOpenManager
import com.pelvavex.whatsappstatussaver.downloader.wapp.appDatabase.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Provider for one binding of the singleton component, chosen by index. Index N is not always the
 * component's singletonProviderN field (SingletonCImpl pairs them up), so a sibling whose field
 * number differs from its index is read under its binding's name. Renumbering a case breaks every
 * cast that depends on it.
 */
internal class ServiceProvider internal constructor(
    val component: SingletonCImpl,
    val index: Int,
) : Provider<Any> {
    /**
     * This method caches nothing; each call builds a fresh object. An index outside 0 to 37 throws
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
            36 -> {
                return provideFetchConfig() as Any
            }
            37 -> {
                return provideProductPurchaseHelper() as Any
            }
            else -> throw AssertionError(index)
        }
    }

    private fun provideServiceFactory(): ServiceFactory {
        return ServiceFactory(this)
    }

    private fun provideCacheDataSourceFactory(): CacheDataSource.Factory {
        // Every binding here takes the application context, so no singleton holds on to an
        // activity.
        val applicationContext = component.applicationModule.context
        val cacheEvictor = NoOpCacheEvictor()
        val databaseProvider = StandaloneDatabaseProvider(applicationContext)
        // The cache lives under cacheDir, which the system may clear when storage runs low. Its
        // contents can vanish between runs.
        val simpleCache = SimpleCache(applicationContext.cacheDir, cacheEvictor, databaseProvider)
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
        httpDataSourceFactory.setAllowCrossProtocolRedirects(true)
        val upstreamFactory = DefaultDataSource.Factory(applicationContext, httpDataSourceFactory)
        val cacheSinkFactory = CacheDataSink.Factory()
        cacheSinkFactory.setCache(simpleCache)
        val cacheReadFactory = FileDataSource.Factory()
        val cacheDataSourceFactory = CacheDataSource.Factory()
        cacheDataSourceFactory.setCache(simpleCache)
        // A write sink set here also makes the cache writable (not read-only).
        cacheDataSourceFactory.setCacheWriteDataSinkFactory(cacheSinkFactory)
        cacheDataSourceFactory.setCacheReadDataSourceFactory(cacheReadFactory)
        cacheDataSourceFactory.setUpstreamDataSourceFactory(upstreamFactory)
        cacheDataSourceFactory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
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
        val prefsHelper = component.prefsHelperProvider.`get`() as PrefsHelper
        val networkChecker = component.networkCheckerProvider.`get`() as NetworkChecker
        return AppOpenManager(networkChecker, prefsHelper)
    }

    private fun provideNetworkChecker(): NetworkChecker {
        val connectivityManager = component.connectivityManagerProvider.`get`() as ConnectivityManager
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
        val networkChecker = component.networkCheckerProvider.`get`() as NetworkChecker
        val prefsHelper = component.prefsHelperProvider.`get`() as PrefsHelper
        return InterstitialAdManager(networkChecker, prefsHelper)
    }

    private fun provideAdLoadingManager(): AdLoadingManager {
        val applicationContext = component.applicationModule.context
        val networkChecker = component.networkCheckerProvider.`get`() as NetworkChecker
        val prefsHelper = component.prefsHelperProvider.`get`() as PrefsHelper
        return AdLoadingManager(applicationContext, networkChecker, prefsHelper)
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
        val prefsHelper = component.prefsHelperProvider.`get`() as PrefsHelper
        // d2.f_2() is created new here rather than taken from the component.
        return StatusFileManager(coroutineScope, mainDispatcher, prefsHelper, DialogHelper())
    }

    private fun provideAudioFocusHelper(): AudioFocusHelper {
        val applicationContext = component.applicationModule.context
        return AudioFocusHelper(applicationContext)
    }

    private fun provideMediaComponent(): DefaultTrackSelector {
        val applicationContext = component.applicationModule.context
        return DefaultTrackSelector(applicationContext)
    }

    private fun provideDownloadAnimation(): Animation {
        val applicationContext = component.applicationModule.context
        // loadAnimation inflates a fresh Animation from R.anim.download on each call.
        val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.download)
        return animation
    }

    private fun provideSharedState(): SharedState = SharedState()

    private fun provideFetchConfig(): FetchConfig = FetchConfig()

    private fun provideProductPurchaseHelper(): ProductPurchaseHelper =
        ProductPurchaseHelper(component.applicationModule.context)

    private fun provideDownloadManager(): DownloadManager {
        val applicationContext = component.applicationModule.context
        val downloadManager =
                applicationContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        return downloadManager
    }

    private fun provideRequestOptions(): RequestOptions {
        // 200x150 thumbnails, center-cropped
        val requestOptions =
                (RequestOptions().centerCrop() as RequestOptions).override(200,
                150) as RequestOptions
        return requestOptions.transform(CenterCrop()) as RequestOptions
    }

    private fun provideShakeAnimation(): Animation {
        val applicationContext = component.applicationModule.context
        val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.shake)
        return animation
    }

    private fun provideMediaSourceFactory(): ProgressiveMediaSource.Factory {
        // This and provideSourceFactory both read through the factory bound at index 1.
        val cacheDataSourceFactory = component.singletonProvider1.`get`() as CacheDataSource.Factory
        return ProgressiveMediaSource.Factory(cacheDataSourceFactory, DefaultExtractorsFactory())
    }

    private fun provideSourceFactory(): DefaultMediaSourceFactory {
        val cacheDataSourceFactory = component.singletonProvider1.`get`() as CacheDataSource.Factory
        return DefaultMediaSourceFactory(cacheDataSourceFactory, DefaultExtractorsFactory())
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
        val builder = Room.databaseBuilder(applicationContext, AppDatabase::class.java,
            "statussaver")
        builder.allowMainThreadQueries()
        builder.addMigrations(*AppDatabase.MIGRATIONS)
        return builder.build()
    }

    private fun provideMessageRecoveryStore(): MessageRecoveryStore {
        val appDatabase = component.singletonProvider30.`get`() as AppDatabase
        return appDatabase.messageDao()
    }

    private fun provideTrendVideoRepository(): TrendVideoRepository {
        val trendVideoApi = component.trendVideoApiProvider.`get`() as TrendVideoApi
        return TrendVideoRepository(trendVideoApi)
    }

    private fun provideTrendVideoApi(): TrendVideoApi {
        val retrofit = component.trendRetrofitBuilderProvider.`get`() as Retrofit.Builder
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

/** The application context the singleton component was built with. */
private val ApplicationContextModule.context: Context
    get() = ApplicationContextModule_ProvideContextFactory.provideContext(this)
