/*
 * Base for the media-grid fragment that gets its dependencies, including its media adapter, from
 * the Hilt fragment component. Attaching builds a Hilt context wrapper from the host context, then
 * fills the fields once; getContext and onGetLayoutInflater return that wrapper.
 */
package app.fragment;

import app.util.Checks;
import app.ads.InterstitialAdManager;
import app.binding.FragmentCImpl;
import app.binding.SingletonCImpl;
import app.binding2.FragmentMediaBinding;
import app.media.DialogHelper;
import app.status.KeyboardHider;
import app.status.NetworkChecker;
import app.status.PrefsHelper;
import app.status.PreferenceStore;
import app.status.StatusFileManager;
import app.storage.PermissionFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;

public abstract class HiltInjectedSheet extends PermissionFragment {
    /**
     * Lazily created from the base context and reused afterwards; the activity overload of
     * onAttach checks it against a new activity.
     */
    public ContextWrapper componentManager;
    /**
     * Holds Checks.isHiltContext for the base context; getContext reads it when the base context
     * is null.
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
            // Field injection into the concrete sheet, done only once.
            FragmentHostComponent component = (FragmentHostComponent) generatedComponent();
            // The cast restricts injection to MediaGridFragment instances; any other subclass
            // throws ClassCastException here.
            MediaGridFragment sheet = (MediaGridFragment) this;
            FragmentCImpl fragmentCImpl = (FragmentCImpl) component;
            SingletonCImpl singletonCImpl = fragmentCImpl.singletonComponent;
            sheet.internetController = (NetworkChecker) singletonCImpl.networkCheckerProvider.get();
            sheet.dataStoreManager = (PreferenceStore) singletonCImpl.preferenceStoreProvider.get();
            InterstitialAdManager adManager = (InterstitialAdManager) singletonCImpl.interstitialAdManagerProvider.get();
            sheet.prefRepository = (PrefsHelper) singletonCImpl.prefsHelperProvider.get();
            sheet.fetchHelper = (StatusFileManager) singletonCImpl.statusFileManagerProvider.get();
            sheet.inputController = (KeyboardHider) singletonCImpl.keyboardHiderProvider.get();
            fragmentCImpl.activityComponent.createRequestConfig();
            sheet.dialogUtils = new DialogHelper();
            sheet.binding = (FragmentMediaBinding) fragmentCImpl.mediaBindingProvider.get();
            // Unlike the other injected fields, the adapter is built by the fragment component
            // itself rather than taken from a singleton provider.
            sheet.mediaAdapter = fragmentCImpl.createImageLoaderAdapter();
        }
    }

    @Override public final android.content.Context getContext() {
        // Null is returned only when there is no base context and contextReady is false; otherwise
        // the wrapper is made if absent and returned.
        if (super.getContext() == null && !contextReady) return null;
        ensureContextManager();
        return componentManager;
    }

    /**
     * super.onAttach comes first so the wrapper has a base context, then injection, which the
     * injected flag limits to one run.
     */
    @Override public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureContextManager();
        injectDependencies();
    }

    @Override public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when attached a second time to an activity different from
        // the wrapper's.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextManager();
        injectDependencies();
    }

    @Override public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone is bound to a context wrapper so views inflated through it get the Hilt-aware
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
