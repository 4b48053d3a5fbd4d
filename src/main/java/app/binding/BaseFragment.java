package app.binding;

import app.util.Checks;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.b0_2;
import androidx.fragment.app.e0_2;
import androidx.lifecycle.n1_2;

import app.ads.InterstitialAdManager;
import com.google.common.collect.ImmutableSet;
import components.ComponentHolder;
import coroutines.UiCallbackLambda;
import app.media.DialogHelper;
import flows.LiveDataBridge;
import generated.ViewModelComponentBuilderImpl;
import injection.FragmentEntryPoint;
import injection.ViewModelFactory;
import support.HiltSupport;

import app.status.KeyboardHider;
import app.status.NetworkChecker;
import app.status.PrefsHelper;
import app.status.PreferenceStore;
import app.status.StatusFileManager;

/**
 * Fragment base that builds a Hilt component and fills its collaborator fields on attach. The
 * getters throw until those fields are set.
 */
public class BaseFragment extends b0_2 implements ComponentHolder {
    public DialogHelper dialogUtils;
    public KeyboardHider inputController;
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    public e0_2 mContext;
    public NetworkChecker internetController;
    public PreferenceStore dataStoreManager;
    public PrefsHelper prefRepository;
    public StatusFileManager fetchHelper;
    public Handler handler;
    public String tag = "";

    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;
    public final Object lock = new Object();
    public boolean componentContextChecked;
    public boolean injected = false;

    /**
     * Runs once per instance. The flag is set before the lookups, so a failure part way through
     * leaves injected true and some fields null.
     */
    public void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            // generatedComponent must return a StatusListFragment, otherwise this cast throws
            // ClassCastException.
            StatusListFragment statusListFragment = (StatusListFragment) ((FragmentInjector) generatedComponent());
            AppComponent appComponent = statusListFragment.appComponent;
            this.dataStoreManager = (PreferenceStore) appComponent.dataStoreManagerProvider.get();
            this.internetController = (NetworkChecker) appComponent.internetControllerProvider.get();
            InterstitialAdManager interstitialAdManager = (InterstitialAdManager) appComponent.interstitialControllerProvider.get();
            this.inputController = (KeyboardHider) appComponent.inputControllerProvider.get();
            this.fetchHelper = (StatusFileManager) appComponent.fetchHelperProvider.get();
            this.prefRepository = (PrefsHelper) appComponent.prefRepositoryProvider.get();
            statusListFragment.retainedManager.initialize();
            // DialogHelper is created here directly rather than taken from the component.
            this.dialogUtils = new DialogHelper();
        }
    }

    /**
     * Double-checked locking on a volatile field: concurrent callers still get a single manager.
     */
    @Override // components.ComponentHolder
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.generatedComponentManager.e();
    }

    /**
     * Builds a factory from the default factory, three fixed view model class names, and the app
     * and retained components.
     */
    @Override
    public final n1_2 p() {
        n1_2 defaultFactory = super.p();
        RetainedComponentManager retainedComponentManager = ((StatusListFragment) (FragmentEntryPoint) HiltSupport.getEntryPoint(FragmentEntryPoint.class, this)).retainedManager;
        return new ViewModelFactory(ImmutableSet.of("com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.gag.view_models.GAGViewModel", "com.pelvavex.whatsappstatussaver.downloader.wapp.viewModel.MessageViewModel", "com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.trendVideos.viewModels.TrendVideoViewModel"), defaultFactory, new ViewModelComponentBuilderImpl(retainedComponentManager.appComponent, retainedComponentManager.retainedComponent));
    }

    /**
     * Returns null only when no context is attached and no earlier check ran. Otherwise it returns
     * the wrapping context, creating it if needed.
     */
    @Override
    public Context H() {
        dagger.hilt.android.internal.managers.k_2 contextWrapper;
        if (super.H() == null && !this.componentContextChecked) {
            contextWrapper = null;
        } else {
            ensureComponentManager();
            contextWrapper = this.componentManager;
        }
        return contextWrapper;
    }

    @Override
    public void U(Activity activity) {
        this.i0 = true;
        dagger.hilt.android.internal.managers.k_2 contextWrapper = this.componentManager;
        // The first attach, with no manager yet, always passes. Attaching again to a different
        // activity fails this check.
        HiltSupport.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Both attach paths inject; the injected flag stops the second path from repeating the
        // work.
        injectDependencies();
    }

    @Override
    public void V(Context context) {
        super.V(context);
        ensureComponentManager();
        injectDependencies();
    }

    @Override
    public LayoutInflater b0(Bundle bundle) {
        LayoutInflater inflater = super.b0(bundle);
        // The inflater is cloned onto a wrapper that holds both the inflater and this fragment.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(inflater, this));
    }

    @Override
    public void h0(View view, Bundle savedInstanceState) {
        Checks.checkParameter("view", view);
        // dataStoreManager must be set by now or the getter throws.
        LiveDataBridge.toLiveData(getDataStoreManager().mapData()).e(M(), new SwitchedCallback(1, new UiCallbackLambda(6, this)));
        // mContext is set only here, so getActivityContext throws before h0 has run.
        this.mContext = m0();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // The wrapper keeps the context from the first call; later calls reuse it unchanged.
            Context context = super.H();
            this.componentManager = new dagger.hilt.android.internal.managers.k_2(context, this);
            this.componentContextChecked = Checks.isContextChecked(super.H());
        }
    }

    public final e0_2 getActivityContext() {
        e0_2 activity = this.mContext;
        if (activity != null) {
            return activity;
        }
        Checks.throwUninitialized("mContext");
        throw null;
    }

    public final PreferenceStore getDataStoreManager() {
        PreferenceStore preferenceStore = this.dataStoreManager;
        if (preferenceStore != null) {
            return preferenceStore;
        }
        Checks.throwUninitialized("dataStoreManager");
        throw null;
    }

    public final DialogHelper getDialogUtils() {
        DialogHelper dialogHelper = this.dialogUtils;
        if (dialogHelper != null) {
            return dialogHelper;
        }
        Checks.throwUninitialized("dialogUtils");
        throw null;
    }

    public final StatusFileManager getFetchHelper() {
        StatusFileManager statusFileManager = this.fetchHelper;
        if (statusFileManager != null) {
            return statusFileManager;
        }
        Checks.throwUninitialized("fetchHelper");
        throw null;
    }

    public final KeyboardHider getInputController() {
        KeyboardHider keyboardHider = this.inputController;
        if (keyboardHider != null) {
            return keyboardHider;
        }
        Checks.throwUninitialized("inputController");
        throw null;
    }

    public final NetworkChecker getInternetController() {
        NetworkChecker connectivityChecker = this.internetController;
        if (connectivityChecker != null) {
            return connectivityChecker;
        }
        Checks.throwUninitialized("internetController");
        throw null;
    }

    public final PrefsHelper getPrefRepository() {
        PrefsHelper prefsHelper = this.prefRepository;
        if (prefsHelper != null) {
            return prefsHelper;
        }
        Checks.throwUninitialized("prefRepository");
        throw null;
    }
}
