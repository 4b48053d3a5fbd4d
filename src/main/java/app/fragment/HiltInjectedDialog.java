/*
 * Base for a dialog-style fragment that receives its dependencies from the Hilt fragment component
 * when attached. onAttach wraps the host context in a Hilt context wrapper and then injects fields
 * once; getContext and the layout inflater both hand out that wrapper. Subclasses implement only
 * the two-argument onCreateView.
 */
package app.fragment;

import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.os.Bundle;
import app.util.Checks;
import app.ads.InterstitialAdManager;
import app.ads2.BaseAdFragment;
import app.binding.FragmentCImpl;
import app.binding.SingletonCImpl;
import app.binding2.MediaTabsBinding;
import app.media.DialogHelper;
import app.status.KeyboardHider;
import app.status.NetworkChecker;
import app.status.PrefsHelper;
import app.status.PreferenceStore;
import app.status.StatusFileManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;

public abstract class HiltInjectedDialog extends BaseAdFragment {
    /**
     * Built lazily from the base context and then reused; the activity overload of onAttach
     * compares its activity with a new attach.
     */
    public ContextWrapper componentManager;
    /**
     * Result of Checks.isHiltContext on the base context; getContext uses it to decide whether to
     * proceed without a base context.
     */
    public boolean contextReady;
    public boolean injected = false;

    private void ensureContextManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = Checks.isHiltContext(super.getContext());
        }
    }

    @Override public final void injectDependencies() {
        if (!injected) {
            injected = true;
            // Field injection into the concrete dialog, done only once.
            FragmentDialogComponent component = (FragmentDialogComponent) generatedComponent();
            // The cast makes injection valid only when the instance is a MediaTabsFragment; any
            // other subclass fails here with ClassCastException.
            MediaTabsFragment dialog = (MediaTabsFragment) this;
            FragmentCImpl fragmentCImpl = (FragmentCImpl) component;
            SingletonCImpl singletonCImpl = fragmentCImpl.singletonComponent;
            dialog.internetController = (NetworkChecker) singletonCImpl.networkCheckerProvider.get();
            dialog.dataStoreManager = (PreferenceStore) singletonCImpl.preferenceStoreProvider.get();
            InterstitialAdManager adManager = (InterstitialAdManager) singletonCImpl.interstitialAdManagerProvider.get();
            dialog.prefRepository = (PrefsHelper) singletonCImpl.prefsHelperProvider.get();
            dialog.fetchHelper = (StatusFileManager) singletonCImpl.statusFileManagerProvider.get();
            dialog.inputController = (KeyboardHider) singletonCImpl.keyboardHiderProvider.get();
            fragmentCImpl.activityComponent.createRequestConfig();
            dialog.dialogUtils = new DialogHelper();
            dialog.binding = (MediaTabsBinding) fragmentCImpl.liveStatusesBindingProvider.get();
        }
    }

    @Override public final android.content.Context getContext() {
        // Returns null when there is no base context and contextReady is false; otherwise it
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !contextReady) return null;
        ensureContextManager();
        return componentManager;
    }

    /**
     * super.onAttach runs first so the base context exists when the wrapper is built; injection
     * follows, and the injected flag makes a repeat attach skip it.
     */
    @Override public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureContextManager();
        injectDependencies();
    }

    @Override public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a later attach brings a different activity from the
        // one the existing wrapper belongs to.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextManager();
        injectDependencies();
    }

    @Override public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater is a clone bound to a context wrapper, so views it inflates get
        // the Hilt-aware context rather than the plain host.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** The subclass builds its view from the inflater and container alone. */
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }
}
