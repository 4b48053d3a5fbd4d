/*
 * Gives ShortsFragment its Hilt wiring on top of BaseAdFragment. When attached it wraps the host
 * context once, then injects its fields once from the singleton and fragment providers. Besides
 * the shared services and the view binding, these include a coroutine scope and the main
 * dispatcher. getContext returns that wrapper and onGetLayoutInflater returns an inflater cloned
 * with it, so context lookups for this fragment pass through it.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.shorts;

import flags.Checks;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ads.InterstitialAdManager;
import app.ads2.BaseAdFragment;
import app.binding.SingletonCImpl;
import app.binding.FragmentCImpl;
import app.binding2.ShortsFragmentBinding;
import app.media.DialogHelper;
import app.shorts.ShortsFragment;
import app.shorts.TrendComponent;
import app.status.KeyboardHider;
import app.status.NetworkChecker;
import app.status.PrefsHelper;
import app.status.PreferenceStore;
import app.status.StatusFileManager;



import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import util.CoroutineHelper;


public abstract class HiltShortsFragment extends BaseAdFragment {
    /**
     * Stays null until ensureContextManager first runs; from then on getContext returns this same
     * object.
     */
    public FragmentContextWrapper componentManager4;
    public boolean disableGetContextFix;
    /**
     * Set before any field is assigned, so an exception partway through injection does not trigger
     * a retry.
     */
    public boolean injected6 = false;

    private void ensureContextManager() {
        // The wrapper is made from super.getContext(), so this must follow super.onAttach to
        // capture the host context.
        if (componentManager4 == null) {
            Context parentContext = super.getContext();
            componentManager4 = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
            disableGetContextFix = Checks.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void injectDependencies() {
        if (!injected6) {
            injected6 = true;
            TrendComponent trackSelector = (TrendComponent) generatedComponent();
            // Requires the runtime class to be ShortsFragment and the component to be both a
            // TrendComponent and a FragmentCImpl; otherwise a ClassCastException ends injection
            // with injected6 already true.
            ShortsFragment shortsFragment = (ShortsFragment) this;
            FragmentCImpl impl = (FragmentCImpl) trackSelector;
            SingletonCImpl singleton = impl.singletonComponent;
            shortsFragment.dataStoreManager = (PreferenceStore) singleton.singletonProvider10.get();
            shortsFragment.internetController = (NetworkChecker) singleton.singletonProvider6.get();
            InterstitialAdManager interstitialAdManager = (InterstitialAdManager) singleton.singletonProvider11.get();
            shortsFragment.inputController = (KeyboardHider) singleton.singletonProvider9.get();
            shortsFragment.fetchHelper = (StatusFileManager) singleton.singletonProvider18.get();
            shortsFragment.prefRepository = (PrefsHelper) singleton.singletonProvider4.get();
            impl.activityComponent.initialize();
            DialogHelper defaultDialogManager = new DialogHelper();
            shortsFragment.dialogUtils = defaultDialogManager;
            // viewScope and the main dispatcher come from the singleton component's providers, not
            // from anything created here.
            shortsFragment.viewScope = (CoroutineScope) singleton.coroutineScopeProvider.get();
            MainCoroutineDispatcher job = (MainCoroutineDispatcher) singleton.mainDispatcherProvider.get();
            // The field named job holds a MainCoroutineDispatcher, not a Job.
            shortsFragment.job = job;
            shortsFragment.binding = (ShortsFragmentBinding) impl.shortsMainBindingProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the parent context is gone and the flag is off; otherwise it
        // builds or reuses the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextManager();
        return componentManager4;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper hiltCtx = componentManager4;
        // On first attach hiltCtx is null and the check passes; on a later attach it passes only
        // if the wrapper still resolves to this activity.
        boolean matches = hiltCtx == null || FragmentComponentManager.findActivity(hiltCtx) == activity;
        CoroutineHelper.check(matches,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both overloads repeat these two calls, and the null check and the injected6 flag make
        // the repeats harmless.
        ensureContextManager();
        injectDependencies();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextManager();
        injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedState);
        ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(baseInflater, this);
        // The clone carries the wrapper, so views inflated by this fragment resolve through its
        // component.
        LayoutInflater cloned = baseInflater.cloneInContext(wrapper);
        return cloned;
    }
}
