/*
 * Hilt wiring for BaseAdFragment. On attach it wraps the fragment's context in a Hilt context
 * wrapper, then injects dependencies once from the singleton component. getContext returns the
 * wrapper, and onGetLayoutInflater clones the inflater into it, so inflated views see the Hilt
 * context.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.binding.BaseFragment;
import app.binding.SingletonCImpl;
import app.binding.FragmentCImpl;

import app.media.DialogHelper;

import app.status.KeyboardHider;
import app.status.NetworkChecker;
import app.status.PrefsHelper;
import app.status.PreferenceStore;
import app.status.StatusFileManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends BaseFragment {
    /**
     * This is created once per fragment instance by ensureContextManager.
     */
    public ContextWrapper contextManager;
    public boolean hiltContextReady;
    public boolean injected2 = false;

    /**
     * The wrapper is built only when absent. hiltContextReady records whether
     * FragmentGetContextFix is disabled, which getContext later checks.
     */
    private void ensureContextManager() {
        if (this.contextManager == null) {
            Context hiltContext = super.getContext();
            this.contextManager = FragmentComponentManager.createContextWrapper(hiltContext, this);
            this.hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectDependencies() {
        // injected2 makes injection run once, though each onAttach overload calls
        // injectDependencies.
        if (!this.injected2) {
            this.injected2 = true;
            // The cast assumes every subclass is a BaseAdFragment. Any other subclass would throw
            // ClassCastException here.
            BaseAdFragment baseAdFragment = (BaseAdFragment) this;
            AdComponent componentHolder = (AdComponent) generatedComponent();
            FragmentCImpl viewModelCImpl = (FragmentCImpl) componentHolder;
            SingletonCImpl singletonCImpl = viewModelCImpl.singletonComponent;
            baseAdFragment.dataStoreManager = (PreferenceStore) singletonCImpl.preferenceStoreProvider.get();
            baseAdFragment.internetController = (NetworkChecker) singletonCImpl.networkCheckerProvider.get();
            singletonCImpl.interstitialAdManagerProvider.get();
            baseAdFragment.inputController = (KeyboardHider) singletonCImpl.keyboardHiderProvider.get();
            baseAdFragment.fetchHelper = (StatusFileManager) singletonCImpl.statusFileManagerProvider.get();
            baseAdFragment.prefRepository = (PrefsHelper) singletonCImpl.prefsHelperProvider.get();
            viewModelCImpl.activityComponent.createRequestConfig();
            // Each fragment gets its own DialogHelper; the other dependencies come from singleton
            // providers.
            baseAdFragment.dialogUtils = new DialogHelper();
        }
    }

    @Override
    public Context getContext() {
        // Before attach, this returns null unless the fix is disabled; otherwise it returns the
        // wrapper.
        if (super.getContext() == null && !this.hiltContextReady) {
            return null;
        }
        ensureContextManager();
        return this.contextManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextManager = this.contextManager;
        // This throws IllegalStateException if the fragment is attached again to a different
        // activity.
        Preconditions.checkState(contextManager == null || FragmentComponentManager.findActivity(contextManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextManager();
        injectDependencies();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextManager();
        injectDependencies();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
