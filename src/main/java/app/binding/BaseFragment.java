/*
 * Base fragment that creates its own component manager and, the first time it attaches, fills its
 * dependency fields from the singleton component's providers. Attaching builds the context wrapper
 * and then injects. getContext, the layout inflater and view-model creation then go through that
 * wrapper or the fragment component, so they all see the injected graph. View creation and the
 * post-creation step are routed to the overridable X and h0, and h0 observes the preference
 * store's mapped data and records the host activity.
 */
package app.binding;

import util.Checks;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import app.ads.InterstitialAdManager;
import app.fragment.FragmentInjectComponent;
import coroutines.UiCallbackLambda;
import app.media.DialogHelper;

import app.status.KeyboardHider;
import app.status.NetworkChecker;
import app.status.PrefsHelper;
import app.status.PreferenceStore;
import app.status.StatusFileManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public class BaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    public DialogHelper dialogUtils;
    public KeyboardHider inputController;
    /**
     * The component context wrapper, made once by ensureComponentManager and returned by
     * getContext.
     */
    public ContextWrapper componentManager;
    /**
     * Set to the host activity in h0; getActivityContext fails before then.
     */
    public FragmentActivity mContext;
    public NetworkChecker internetController;
    public PreferenceStore dataStoreManager;
    public PrefsHelper prefRepository;
    public StatusFileManager fetchHelper;
    public Handler handler;
    public String tag = "";

    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object lock = new Object();
    /**
     * When true, getContext still returns the wrapper after super.getContext() has become null.
     */
    public boolean componentContextChecked;
    /**
     * Makes injectDependencies run once per instance even though both onAttach overloads call it.
     */
    public boolean injected = false;

    public void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            // The generated component is cast to the fragment component; its singletonComponent
            // supplies each shared object from its own provider.
            FragmentCImpl fragmentComponent = (FragmentCImpl) ((FragmentInjectComponent) generatedComponent());
            SingletonCImpl appComponent = fragmentComponent.singletonComponent;
            this.dataStoreManager = (PreferenceStore) appComponent.dataStoreManagerProvider.get();
            this.internetController = (NetworkChecker) appComponent.internetControllerProvider.get();
            InterstitialAdManager interstitialAdManager = (InterstitialAdManager) appComponent.interstitialControllerProvider.get();
            this.inputController = (KeyboardHider) appComponent.inputControllerProvider.get();
            this.fetchHelper = (StatusFileManager) appComponent.fetchHelperProvider.get();
            this.prefRepository = (PrefsHelper) appComponent.prefRepositoryProvider.get();
            fragmentComponent.activityComponent.createRequestConfig();
            // Only the dialog helper is built here rather than taken from a provider, so each
            // fragment instance gets its own.
            this.dialogUtils = new DialogHelper();
        }
    }

    /** generatedComponent under the name the fragment injectors call. */
    public final Object e() {
        return generatedComponent();
    }

    @Override // components.ComponentHolder
    public final Object generatedComponent() {
        // Double-checked locking on lock means the manager is created at most once even when
        // threads race.
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    /**
     * Builds a factory from the default factory and the fragment component, which holds the three
     * view model keys and the app and retained components.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public Context getContext() {
        ContextWrapper contextWrapper;
        // Before attach, with no base context and no earlier check, this returns null like a plain
        // Fragment. Otherwise it makes sure the wrapper exists and returns it in place of the raw
        // host context.
        if (super.getContext() == null && !this.componentContextChecked) {
            contextWrapper = null;
        } else {
            ensureComponentManager();
            contextWrapper = this.componentManager;
        }
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // The wrapper's activity must be the one now attaching. A fragment kept across a new
        // activity together with its old wrapper fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectDependencies();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // As fragment 1.5's Fragment does on attach, so view models can be given a SavedStateHandle.
        SavedStateHandleSupport.enableSavedStateHandles(this);
        ensureComponentManager();
        injectDependencies();
    }

    /**
     * The extras fragment 1.5's Fragment hands view-model factories (fragment 1.3 has none); Hilt's
     * view-model factory reads the saved-state owner from them.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        MutableCreationExtras extras = new MutableCreationExtras();
        // requireActivity throws when the fragment is not attached, so these extras can only be
        // built while attached.
        extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, requireActivity().getApplication());
        extras.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, this);
        extras.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, this);
        // The args key is left out entirely when the fragment has no arguments.
        if (getArguments() != null) {
            extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, getArguments());
        }
        return extras;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a component context wrapper, so views inflated for this
        // fragment get the injected context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Builds the view from the inflater and container alone, with the two-argument onCreateView or
     * X, the names the subclasses override; null leaves it to super.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A subclass that overrides only X returns its view from here. One that overrides neither
        // gets super's result, which is null unless a layout id was given to the constructor.
        View view = onCreateView(inflater, container);
        return view != null ? view : super.onCreateView(inflater, container, savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return X(inflater, container);
    }

    public View X(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** Runs h0, the name the subclasses override this step by. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        h0(view, savedInstanceState);
    }

    /**
     * A subclass that overrides h0 has to call super to keep this observer and the mContext
     * assignment; PagedListFragment does.
     */
    public void h0(View view, Bundle savedInstanceState) {
        Checks.checkParameter("view", view);
        // Observed with the view lifecycle owner, so the observer lasts only as long as this view
        // and is added again on each view creation.
        FlowLiveDataConversions.asLiveData(getDataStoreManager().mapData()).observe(getViewLifecycleOwner(), new SwitchedCallback(1, new UiCallbackLambda(6, this)));
        // mContext is set only here, after the view exists, so getActivityContext fails earlier in
        // the lifecycle.
        this.mContext = requireActivity();
    }

    public final void ensureComponentManager() {
        // Made once per instance; later calls keep the first wrapper and its checked flag.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.componentContextChecked = Checks.isContextChecked(super.getContext());
        }
    }

    /**
     * Returns the field, or calls Checks.throwUninitialized with a field name; the throw null
     * after it makes sure no null comes back. The getters below work the same way.
     */
    public final FragmentActivity getActivityContext() {
        FragmentActivity activity = this.mContext;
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
