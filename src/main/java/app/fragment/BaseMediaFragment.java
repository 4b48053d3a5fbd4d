/*
 * Gives the private media page a Hilt context wrapper and one-time field injection from the
 * fragment component, which both onAttach overloads trigger. The host's selection bar and toolbar
 * calls arrive through SelectionListener and LifecycleListener, and this class forwards them to
 * the page's abstract hooks. The saved grid or list choice from the preference store drives
 * setupRecyclerView each time it changes. The context wrapper and the injection each guard
 * themselves with a field, so repeated attaches neither rebuild nor re-inject.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.recyclerview.widget.LinearLayoutManager;

import coroutines.UiCallbackLambda;

import app.ads2.BaseAdFragment;
import app.binding.FragmentCImpl;
import app.callbacks.LifecycleListener;
import app.callbacks.SelectionListener;
import app.binding.SingletonCImpl;
import app.binding2.FragmentPrivateBinding;
import app.media.DialogHelper;
import app.status.KeyboardHider;
import app.status.NetworkChecker;
import app.status.PreferenceStore;
import app.status.PrefsHelper;
import app.status.PrivateMediaModel;
import app.status.StatusFileManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Base for PrivateMediaFragment. It supplies a Hilt context wrapper, one-time field injection,
 * the progress dialog and the private-folder loader, and names the hooks the page fills in.
 */
public abstract class BaseMediaFragment extends BaseAdFragment implements SelectionListener, LifecycleListener {
    /**
     * The Hilt context wrapper, null until ensureContextManager first runs; getContext returns it
     * in place of the plain host context.
     */
    public ContextWrapper componentManager10;
    /**
     * Set from FragmentGetContextFix; when true, getContext keeps returning the wrapper even after
     * the host context is gone.
     */
    public boolean contextReady;
    /**
     * Lets only the first of the repeated onAttach calls read the providers.
     */
    public boolean injectionDone = false;

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    public abstract void shareSelectedMedia();

    public abstract void showDeleteDialog();

    public abstract void onMediaDeleted();

    public abstract void onShareSelected();

    public abstract void setupRecyclerView(int itemDecoration, LinearLayoutManager layoutManager);

    /** The saved grid/list choice lays the page out, as PagedListFragment's does. */
    @Override
    public void h0(View view, Bundle savedInstanceState) {
        super.h0(view, savedInstanceState);
        // Observing with the view lifecycle owner stops updates when the view is destroyed. Each
        // emitted Integer is passed both as setupRecyclerView's first argument and to
        // layoutManagerFor, so a value of 2 gives setupRecyclerView(2, layoutManagerFor(this, 2)).
        FlowLiveDataConversions.asLiveData(getDataStoreManager().dataFlow()).observe(getViewLifecycleOwner(),
                value -> setupRecyclerView((Integer) value, UiCallbackLambda.layoutManagerFor(this, (Integer) value)));
    }

    public abstract void onRefresh();

    /*
     * The host's selection bar (app.callbacks.SelectionListener) reaches the page's actions:
     * delete asks first, share shares the selection; the other three do nothing on this page.
     */
    @Override
    public void onDelete() {
        showDeleteDialog();
    }

    @Override
    public void onShare() {
        shareSelectedMedia();
    }

    @Override
    public void onDownload() {
        // The download action and the next two reach onMediaDeleted, onShareSelected and
        // onRefresh, whichever of these the subclass implements.
        onMediaDeleted();
    }

    @Override
    public void onMore() {
        onShareSelected();
    }

    @Override
    public void onSort() {
        onRefresh();
    }

    /*
     * The host's selection toolbar (app.callbacks.LifecycleListener) under the page's names.
     */
    public abstract void resetSelection();

    public abstract void selectAll();

    @Override
    public void exitSelectionMode() {
        resetSelection();
    }

    @Override
    public void toggleSelectAll() {
        selectAll();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // savedInstanceState is dropped, so subclasses build their view from the inflater and
        // container only.
        return onCreateView(inflater, container);
    }

    public final ProgressDialog progressDialog() {
        // A new wrapper is built on each call around getDialogUtils and holds no state of its own.
        return new ProgressDialog(getDialogUtils());
    }

    /**
     * setupAd under the name the private media pages show their native ad by.
     */
    public final void showNativeAd(String key, boolean enabled, LinearLayout frame, int size, String fromScreen, boolean visible) {
        setupAd(key, enabled, frame, size, fromScreen, visible);
    }

    public final PrivateMediaModel mediaViewModel() {
        // Each call builds a new model over getFetchHelper; a caller that needs one model
        // throughout must keep the instance.
        return new PrivateMediaModel(getFetchHelper());
    }

    /**
     * The shared progress dialog of the injected DialogHelper.
     */
    public static final class ProgressDialog {
        public final DialogHelper dialogUtils;

        public ProgressDialog(DialogHelper dialogUtils) {
            this.dialogUtils = dialogUtils;
        }

        public final void show(FragmentActivity activity) {
            dialogUtils.showProgress(activity);
        }

        public final void dismiss() {
            dialogUtils.dismissProgressDialog();
        }
    }

    /**
     * The wrapper is built once, around the parent context at the time of the first call.
     */
    private void ensureContextManager() {
        if (this.componentManager10 == null) {
            Context parentContext = super.getContext();
            componentManager10 = FragmentComponentManager.createContextWrapper(parentContext, this);
            // The flag is read together with the wrapper, from the same parent context.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection from the fragment component, done once.
    @Override
    public final void injectDependencies() {
        if (!this.injectionDone) {
            // The flag is set before the providers are read, so an injection that fails partway is
            // not retried.
            this.injectionDone = true;
            // PrivateMediaFragment is the only subclass that works here.
            PrivateMediaFragment this_ = (PrivateMediaFragment) this;
            // The generated component must be FragmentCImpl, or the cast throws
            // ClassCastException.
            FragmentCImpl component = (FragmentCImpl) generatedComponent();
            SingletonCImpl sc = component.singletonComponent;
            this_.dataStoreManager = (PreferenceStore) sc.preferenceStoreProvider.get();
            this_.internetController = (NetworkChecker) sc.networkCheckerProvider.get();
            sc.interstitialAdManagerProvider.get();
            this_.inputController = (KeyboardHider) sc.keyboardHiderProvider.get();
            this_.fetchHelper = (StatusFileManager) sc.statusFileManagerProvider.get();
            this_.prefRepository = (PrefsHelper) sc.prefsHelperProvider.get();
            component.activityComponent.createRequestConfig();
            // The DialogHelper is created here rather than taken from a provider, so each fragment
            // gets its own.
            this_.dialogUtils = new DialogHelper();
            this_.setBinding((FragmentPrivateBinding) component.privateStatusesBindingProvider.get());
            this_.setMediaAdapter(component.createImageLoaderAdapter());
            // The setters receive what their calls show: setItemDecoration the coroutine scope,
            // setTabLayoutHelper the main dispatcher.
            this_.setItemDecoration((CoroutineScope) sc.coroutineScopeProvider.get());
            this_.setTabLayoutHelper((MainCoroutineDispatcher) sc.mainDispatcherProvider.get());
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no host context and the flag is off; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureContextManager();
        return this.componentManager10;
    }

    @Override
    public final void onAttach(Activity parent) {
        super.onAttach(parent);
        ContextWrapper contextWrapper = this.componentManager10;
        // A second attach must come from the same activity the wrapper was built around, else this
        // throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == parent, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextManager();
        // Both overloads build the wrapper and then inject; injectionDone makes the second call
        // harmless.
        this.injectDependencies();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextManager();
        this.injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a Hilt wrapper, so views it inflates get a context tied to
        // this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
