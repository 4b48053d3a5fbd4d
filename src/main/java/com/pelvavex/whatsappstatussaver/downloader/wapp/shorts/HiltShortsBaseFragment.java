/*
 * Serves as the Hilt-style base for ShortsContainerFragment: it wraps the host context so lookups
 * go through the fragment's component, and it fills that fragment's fields from the component's
 * providers. Attaching drives everything: either onAttach overload first calls super, then builds
 * the wrapper once and injects once. getContext and onGetLayoutInflater then hand out that
 * wrapper, so both context lookups and inflated views see it.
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
import app.binding2.LinearBinding;
import app.media.DialogHelper;
import app.shorts.ShortsComponent;
import app.shorts.ShortsContainerFragment;
import app.status.KeyboardHider;
import app.status.NetworkChecker;
import app.status.PrefsHelper;
import app.status.PreferenceStore;
import app.status.StatusFileManager;


import kotlin.jvm.internal.Intrinsics;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import util.CoroutineHelper;


public abstract class HiltShortsBaseFragment extends BaseAdFragment {
    /**
     * Built lazily and then kept for the fragment's lifetime; it stays null until
     * ensureContextManager first runs.
     */
    public FragmentContextWrapper componentManager3;
    /**
     * Read from Checks only when the wrapper is first built, so it stays false until then.
     */
    public boolean disableGetContextFix;
    public boolean injected5 = false;

    /**
     * Runs only while the wrapper is null, and super.getContext() must already return the host,
     * which is why callers invoke it after super.onAttach.
     */
    private void ensureContextManager() {
        if (componentManager3 == null) {
            Context parentContext = super.getContext();
            componentManager3 = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
            disableGetContextFix = Checks.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void injectDependencies() {
        // The flag makes injection run once per instance, since both onAttach overloads call this
        // and would otherwise replace every field again.
        if (!injected5) {
            injected5 = true;
            ShortsComponent shortsComponent = (ShortsComponent) generatedComponent();
            // Throws ClassCastException unless this instance is a ShortsContainerFragment; the
            // component likewise must be both a ShortsComponent and a FragmentCImpl.
            ShortsContainerFragment shortsFragment = (ShortsContainerFragment) this;
            FragmentCImpl impl = (FragmentCImpl) shortsComponent;
            SingletonCImpl singleton = impl.singletonComponent;
            shortsFragment.dataStoreManager = (PreferenceStore) singleton.singletonProvider10.get();
            shortsFragment.internetController = (NetworkChecker) singleton.singletonProvider6.get();
            InterstitialAdManager interstitialAdManager = (InterstitialAdManager) singleton.singletonProvider11.get();
            shortsFragment.inputController = (KeyboardHider) singleton.singletonProvider9.get();
            shortsFragment.fetchHelper = (StatusFileManager) singleton.singletonProvider18.get();
            shortsFragment.prefRepository = (PrefsHelper) singleton.singletonProvider4.get();
            impl.activityComponent.initialize();
            // A new DialogHelper is built here rather than taken from a provider, so each fragment
            // instance gets its own.
            DialogHelper defaultDialogManager = new DialogHelper();
            shortsFragment.dialogUtils = defaultDialogManager;
            shortsFragment.binding = (LinearBinding) impl.provider9.get();
        }
    }

    @Override
    public final Context getContext() {
        // After detach the parent context is null: with the flag off this returns null, and with
        // it on the wrapper built earlier is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextManager();
        return componentManager3;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper hiltContextWrapper = componentManager3;
        // True on first attach, when no wrapper exists yet, or when the existing wrapper still
        // leads to this same activity; a different activity means the instance outlived its host.
        boolean isSameContext = hiltContextWrapper == null
                || FragmentComponentManager.findActivity(hiltContextWrapper) == activity;
        CoroutineHelper.check(isSameContext,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Cloning keeps the base inflater's settings but swaps in the wrapper, so views inflated
        // for this fragment get the wrapped context.
        LayoutInflater cloned = baseInflater.cloneInContext(wrapper);
        return cloned;
    }
}
