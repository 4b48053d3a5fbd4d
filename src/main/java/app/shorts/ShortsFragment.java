/*
 * Fragment that fills a pager with either paged posts or a list of trend videos. loadPosts and
 * loadTrendVideos each run a repository flow on the IO dispatcher and turn it into LiveData
 * observed for the view's lifetime. ShortsResultHandler then applies the result, with mode 0 for
 * posts and mode 1 for trends. canLoad allows one request at a time and nextCursor carries the
 * paging position. New items reach the pager through pendingInsertCount and insertPosition, and
 * are held back while isPaused is set. h0 reads the arguments and wires the pager and buttons;
 * refreshContent chooses which source to load.
 */
package app.shorts;

import app.util.Checks;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import app.binding.SwitchedCallback;
import androidx.lifecycle.FlowLiveDataConversions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;
import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.HiltShortsFragment;
import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.gag.models.Post;
import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.gag.view_models.GAGViewModel;
import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.trendVideos.model.TrendVideoModel;
import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.trendVideos.viewModels.TrendVideoViewModel;
import app.analytics.AnalyticsHolder;
import app.adapters.ShortsPagerAdapter;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import app.strings.StringUtils;
import app.binding2.ShortsFragmentBinding;
import app.gag.GagDataSource;
import kotlin.Lazy;
import app.gag.FetchGagPostsJob;
import app.trends.FetchTrendVideosJob;
import app.trends.TrendVideoRepository;
import kotlinx.coroutines.flow.FlowKt;
import app.status.AppState;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import app.status.AppUtils;
import app.status.ViewUtils;

public final class ShortsFragment extends HiltShortsFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set by c0 and cleared by d0; the flush coroutines check it before touching the pager, so
     * inserts are not announced while paused.
     */
    public boolean isPaused;
    /**
     * Index of the first newly added item. ShortsResultHandler sets it to the list size before a
     * page is filtered in, and it is used as the start of the inserted range.
     */
    public int insertPosition;
    /**
     * Compared with the cached trend list size; more trends are loaded only while it is below that
     * size.
     */
    public int nextLoadIndex;
    /**
     * Number of items in posts not yet announced to the pager; notifyPendingItems resets it to 0
     * after announcing them.
     */
    public int pendingInsertCount;
    /**
     * Scope for the loading coroutines. It must be set before a posts page or cached trends are
     * processed, or those paths throw.
     */
    public CoroutineScope viewScope;
    public MainCoroutineDispatcher job;
    public ShortsFragmentBinding binding;
    /**
     * While null, notifyPendingItems does nothing.
     */
    public ShortsPagerAdapter pagerAdapter;
    /**
     * Set true on a successful result and false on failure, in showError, or when a posts page has
     * no next cursor.
     */
    public boolean isLoading;
    /**
     * Read from the "isFromHotVideos" argument; when true, refreshContent loads trend videos
     * instead of posts.
     */
    public boolean fromHotVideos;
    public final ViewModelLazy postsViewModel;
    public final ViewModelLazy trendViewModel;
    // Holds either posts or trend videos, depending on what was loaded first
    public final ArrayList posts = new ArrayList<>();
    public final ArrayList<TrendVideoModel> trendVideos = new ArrayList<>();
    /**
     * Paging cursor for the next posts request; "" selects the first page (the bare API URL).
     */
    public String nextCursor = "";
    /**
     * Guard against overlapping requests: it is cleared when a request starts and set back by
     * ShortsResultHandler whatever the result status.
     */
    public boolean canLoad = true;
    /**
     * Taken from the "videoUrl" argument, "" when absent.
     */
    public String videoUrl = "";

    /**
     * Both view models are created lazily on the first getValue call. Each uses this fragment as
     * store owner through ViewModelStoreProvider, along with its default factory and the shared
     * creation-extras supplier.
     */
    public ShortsFragment() {
        ViewModelLazy mVM;
        Function0<ViewModelStoreOwner> ownerProducer = () -> this;
        // LazyThreadSafetyMode.NONE skips synchronization, so the owner lazy must only be read
        // from one thread.
        Lazy owner = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        var postsClass = Reflection.getOrCreateKotlinClass(GAGViewModel.class);
        var storeProvider = new ViewModelStoreProvider(owner, 0);
        Function0<CreationExtras> extrasProvider = this::getDefaultViewModelCreationExtras;
        mVM = new ViewModelLazy(postsClass, storeProvider, this::getDefaultViewModelProviderFactory, extrasProvider);
        this.postsViewModel = mVM;
        ownerProducer = () -> this;
        owner = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        mVM = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TrendVideoViewModel.class), new ViewModelStoreProvider(owner, 1), this::getDefaultViewModelProviderFactory, extrasProvider);
        this.trendViewModel = mVM;
    }

    public final ShortsFragmentBinding getBinding() {
        var binding = this.binding;
        if (binding != null) {
            return binding;
        }
        // Throws rather than returning null when binding has not been set.
        Checks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void loadPosts() {
        // Connectivity is checked before canLoad, so an offline call reaches showError even while
        // a request is in flight.
        if (!getInternetController().isConnected()) {
            this.showError();
            return;
        }
        if (!this.canLoad) {
            return;
        }
        // canLoad stays false until ShortsResultHandler receives this request's result.
        this.canLoad = false;
        var gagVM = (GAGViewModel) this.postsViewModel.getValue();
        String cursor = this.nextCursor;
        String url;
        // Example: nextCursor "" gives the plain API URL, while nextCursor "c" gives the API URL
        // followed by "?" and "c".
        if (Checks.areEqual(cursor, "")) {
            url = getString(R.string.GAG_API_URL);
            Checks.checkNotNull(url);
        }
        else {
            url = StringUtils.concat(getString(R.string.GAG_API_URL), "?", cursor);
        }
        Checks.checkNotNullParameter("url", url);
        GagDataSource repository = gagVM.repository;
        // The fetch runs on the IO dispatcher; asLiveData starts collecting once the LiveData has
        // an active observer.
        androidx.lifecycle.LiveData liveData = FlowLiveDataConversions.asLiveData(FlowKt.flowOn(FlowKt.flow(new FetchGagPostsJob(repository, url)), Dispatchers.getIO()));
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Observing with the view lifecycle owner ties delivery to the view; mode 0 routes the
        // result to the posts branch of ShortsResultHandler.
        liveData.observe(lifecycleOwner, new SwitchedCallback(15, new ShortsResultHandler(this, 0)));
    }

    public final void loadTrendVideos() {
        // Cached trends are used before connectivity and canLoad are checked, so they show even
        // offline and bypass the request guard.
        if (AppState.cachedTrendVideos != null) {
            this.loadCachedTrends();
            return;
        }
        if (!this.getInternetController().isConnected()) {
            this.showError();
            return;
        }
        if (!this.canLoad) {
            return;
        }
        this.canLoad = false;
        TrendVideoRepository repository = ((TrendVideoViewModel) this.trendViewModel.getValue()).repository;
        androidx.lifecycle.LiveData liveData = FlowLiveDataConversions.asLiveData(FlowKt.flowOn(FlowKt.flow(new FetchTrendVideosJob(repository)), Dispatchers.getIO()));
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Mode 1 sends the result to the trends branch, which caches the list in
        // AppState.cachedTrendVideos for later calls.
        liveData.observe(lifecycleOwner, new SwitchedCallback(15, new ShortsResultHandler(this, 1)));
    }

    /**
     * The parameter only matters when offline: false with no loaded items shows the full error
     * layout, while true always leads to the network toast.
     */
    public final void refreshContent(boolean internetConn) {
        var intery = this.getBinding();
        if (this.getInternetController().isConnected()) {
            var progressBar = intery.progressBar;
            Checks.checkNotNullExpressionValue("progressBar", progressBar);
            ViewUtils.setVisibleOrGone(progressBar, true);
            var transitivityNeeds = intery.lytInternet;
            Checks.checkNotNullExpressionValue("lytInternet", transitivityNeeds);
            ViewUtils.setVisibleOrGone(transitivityNeeds, false);
            // Source choice: fromHotVideos loads trends. Otherwise the type of the first loaded
            // item decides, and an empty list starts with posts. A first item of any other type
            // loads nothing.
            if (!this.fromHotVideos) {
                if (this.posts.size() > 0) {
                    var ctx = this.posts.get(0);
                    if (ctx instanceof Post) {
                        this.loadPosts();
                        return;
                    }
                    if (ctx instanceof TrendVideoModel) {
                        this.loadTrendVideos();
                    }
                    return;
                }
                this.loadPosts();
                return;
            }
            this.loadTrendVideos();
            return;
        }
        try {
            // The analytics instance is created on first need from the static application context.
            // If that context is null, the check below throws and the catch drops the event; the
            // UI steps after it still run.
            if (AnalyticsHolder.firebaseAnalytics == null) {
                Context applicationContext = WhatsAppStatusApp.applicationContext;
                if (applicationContext != null) {
                    FirebaseAnalytics mInstance = FirebaseAnalytics.getInstance(applicationContext);
                    Checks.checkNotNullExpressionValue("getInstance(...)", mInstance);
                    AnalyticsHolder.firebaseAnalytics = mInstance;
                }
            }
            var analytics = AnalyticsHolder.firebaseAnalytics;
            if (analytics == null) {
                Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            String string = StringsKt.trim("Shorts_download_unsuccessfully").toString();
            analytics.logEvent(string, new Bundle());
        }
        catch (Exception ignored) {
        }
        // Example: the retry click passes true, so with no items the user gets only the network
        // toast; with false and no items, lytInternet is shown as well.
        if (this.posts.size() == 0 && !internetConn) {
            var _batch = this.getBinding().lytInternet;
            Checks.checkNotNullExpressionValue("lytInternet", _batch);
            ViewUtils.setVisibleOrGone(_batch, true);
            AppUtils.showToast(this.requireActivity(), getString(R.string.something_went_wrong));
            return;
        }
        AppUtils.showToast(this.requireActivity(), getString(R.string.network_not_connected));
    }

    public final void loadTopAd() {
        // Reads the ad id and enable flag from AppState at call time and hands them, with the
        // adFrame container, to setupAd.
        String adId = AppState.shortsTopAdId;
        boolean adEnabled = AppState.adEnabled;
        LinearLayout adFrame = this.getBinding().adFrame;
        Checks.checkNotNullExpressionValue("adFrame", adFrame);
        this.setupAd(adId, adEnabled, adFrame, 6, "Short_Top", false);
    }

    /**
     * Replaces the adapter's list with the full posts list, then announces only the new range, so
     * posts must already hold the new items from insertPosition onward. Example: insertPosition 12
     * and pendingInsertCount 5 announce positions 12 to 16. Nothing happens until
     * pendingInsertCount is positive.
     */
    public final void notifyPendingItems() {
        ShortsPagerAdapter adapter = this.pagerAdapter;
        if (adapter != null && this.pendingInsertCount > 0) {
            ArrayList list = this.posts;
            Checks.checkNotNullParameter("list", list);
            ArrayList items = adapter.fragments;
            // Clearing and refilling keeps adapter.fragments in the same order as posts, so the
            // positions in the range notice match.
            items.clear();
            items.addAll(list);
            ShortsPagerAdapter recyclerAdapter = this.pagerAdapter;
            if (recyclerAdapter == null) {
                Checks.throwUninitializedPropertyAccessException("shotsPagerAdapter");
                throw null;
            }
            recyclerAdapter.notifyItemRangeInserted(this.insertPosition, this.pendingInsertCount);
            this.pendingInsertCount = 0;
        }
    }

    public final void loadCachedTrends() {
        ArrayList trends = AppState.cachedTrendVideos;
        if (trends == null) {
            return;
        }
        ProgressBar progressBar = this.getBinding().progressBar;
        Checks.checkNotNullExpressionValue("progressBar", progressBar);
        // The progress bar is hidden even when no items remain to load.
        ViewUtils.setVisibleOrGone(progressBar, false);
        // Example: with 20 cached trends and nextLoadIndex 20, no coroutine starts; at 15,
        // TrendVideosLoadCoroutine is launched with the whole list.
        if (this.nextLoadIndex < trends.size()) {
            CoroutineScope vs = this.viewScope;
            if (vs == null) {
                Checks.throwUninitializedPropertyAccessException("coroutineScope");
                throw null;
            }
            kotlinx.coroutines.BuildersKt.launch(vs, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrendVideosLoadCoroutine(this, trends, null));
        }
    }

    public final void showError() {
        // With nothing loaded yet, the error layout and a generic toast appear. Otherwise only the
        // network toast is shown, and items already on screen stay visible.
        this.isLoading = false;
        ProgressBar progressBar = this.getBinding().progressBar;
        Checks.checkNotNullExpressionValue("progressBar", progressBar);
        ViewUtils.setVisibleOrGone(progressBar, false);
        if (this.posts.size() == 0) {
            LinearLayout lytInternet = this.getBinding().lytInternet;
            Checks.checkNotNullExpressionValue("lytInternet", lytInternet);
            ViewUtils.setVisibleOrGone(lytInternet, true);
            AppUtils.showToast(this.requireActivity(), getString(R.string.something_went_wrong));
        }
        else {
            AppUtils.showToast(this.requireActivity(), getString(R.string.network_not_connected));
        }
    }

    @Override
    public final View X(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter("inflater", inflater);
        // Returns the root of the already-set binding; the inflater is not used to build anything.
        RelativeLayout root = this.getBinding().root;
        Checks.checkNotNullExpressionValue("getRoot(...)", root);
        return root;
    }

    @Override
    public final void c0() {
        // The pause flag is set before the superclass runs.
        this.isPaused = true;
        super.c0();
    }

    @Override
    public final void d0() {
        // The flag is cleared first, so notifyPendingItems, run after the superclass, announces
        // items held back while paused.
        this.isPaused = false;
        super.d0();
        this.notifyPendingItems();
    }

    @Override
    public final void h0(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("view", view);
        super.h0(view, savedInstanceState);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Checks.checkNotNullExpressionValue("getChildFragmentManager(...)", childFragmentManager);
        ShortsFragmentBinding binding = this.getBinding();
        // The top ad is requested before pager setup is scheduled.
        this.loadTopAd();
        Bundle mArgs = getArguments();
        if (mArgs != null) {
            this.fromHotVideos = mArgs.getBoolean("isFromHotVideos", false);
            var string = mArgs.getString("videoUrl", "");
            Checks.checkNotNullExpressionValue("getString(...)", string);
            videoUrl = string;
        }
        // Posting defers pager setup until after the current UI work, by which time fromHotVideos
        // and videoUrl have been read from the arguments.
        binding.shortsPager.post(new PagerSetupRunnable(this, childFragmentManager, binding));
        var rVar = binding.retryButton;
        // Mode 0 retries loading and mode 1 opens Wi-Fi settings.
        var mClickListener = new ShortsClickListener(this, 0);
        rVar.setOnClickListener(mClickListener);
        var settingsButton = binding.wifiSettingsButton;
        var settingsListener = new ShortsClickListener(this, 1);
        settingsButton.setOnClickListener(settingsListener);
    }
}
