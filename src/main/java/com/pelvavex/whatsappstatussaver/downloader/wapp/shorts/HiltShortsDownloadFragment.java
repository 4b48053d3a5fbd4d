/*
 * Prepares ShortsFragment2 for dependency injection under Hilt, on top of BasePermissionFragment.
 * On attach it builds one context wrapper tied to this fragment. It then fills the fragment's
 * fields once: shared services, two animations, a DownloadManager, its view binding and two Media3
 * media source factories. getContext returns the wrapper and inflated views receive it, so both
 * see the fragment's component rather than the bare host context.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.shorts;

import flags.Checks;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.animation.Animation;

import app.ads.InterstitialAdManager;
import app.binding.SingletonCImpl;
import app.binding.FragmentCImpl;
import app.binding2.ShortsFragment2Binding;
import app.media.DialogHelper;
import app.shorts.ShortsFragment2;
import app.shorts.ShortsPlayerComponent;
import app.status.KeyboardHider;
import app.status.NetworkChecker;
import app.status.PrefsHelper;
import app.status.PreferenceStore;
import app.status.StatusFileManager;
import app.storage.BasePermissionFragment;




import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import util.CoroutineHelper;

public abstract class HiltShortsDownloadFragment extends BasePermissionFragment {
    /**
     * Lazily created wrapper around the host context; once set it is never rebuilt, even across
     * detach.
     */
    public FragmentContextWrapper componentManager7;
    /**
     * Assigned only alongside componentManager7, so it reads false before the first wrapper
     * exists.
     */
    public boolean disableGetContextFix3;
    public boolean injected9 = false;

    /**
     * Both onAttach overloads call this after super.onAttach, when super.getContext() already
     * returns the host context to wrap.
     */
    private void ensureContextManager() {
        if (componentManager7 == null) {
            Context parentContext = super.getContext();
            componentManager7 = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
            disableGetContextFix3 = Checks.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void injectDependencies() {
        // Guarded so that a second call, from the other onAttach overload or a re-attach, leaves
        // the already injected fields untouched.
        if (!injected9) {
            injected9 = true;
            ShortsPlayerComponent shortsDownloadComponent = (ShortsPlayerComponent) generatedComponent();
            // This cast fails unless the concrete class is ShortsFragment2; the component has to
            // implement both ShortsPlayerComponent and FragmentCImpl.
            ShortsFragment2 shortsFragment2 = (ShortsFragment2) this;
            FragmentCImpl impl = (FragmentCImpl) shortsDownloadComponent;
            SingletonCImpl singleton = impl.singletonComponent;
            shortsFragment2.dataStoreManager = (PreferenceStore) singleton.singletonProvider10.get();
            shortsFragment2.internetController = (NetworkChecker) singleton.singletonProvider6.get();
            InterstitialAdManager interstitialAdManager = (InterstitialAdManager) singleton.singletonProvider11.get();
            shortsFragment2.inputController = (KeyboardHider) singleton.singletonProvider9.get();
            shortsFragment2.fetchHelper = (StatusFileManager) singleton.singletonProvider18.get();
            shortsFragment2.prefRepository = (PrefsHelper) singleton.singletonProvider4.get();
            impl.activityComponent.initialize();
            DialogHelper defaultDialogManager = new DialogHelper();
            shortsFragment2.dialogUtils = defaultDialogManager;
            // downloadAnimation and shareAnimation are both Animation but come from separate
            // singleton providers, so each field has its own source.
            shortsFragment2.downloadAnimation = (Animation) singleton.singletonProvider21.get();
            shortsFragment2.downloadManager = (DownloadManager) singleton.singletonProvider23.get();
            shortsFragment2.shareAnimation = (Animation) singleton.singletonProvider25.get();
            // The binding comes from the fragment-level provider on impl, unlike the other fields,
            // which are taken from the singleton component.
            shortsFragment2.binding = (ShortsFragment2Binding) impl.provider11.get();
            // Both a progressive and a default Media3 source factory are injected, each from its
            // own singleton provider.
            shortsFragment2.progressiveMediaSourceFactory = (ProgressiveMediaSource.Factory) singleton.mediaSourceFactoryProvider.get();
            shortsFragment2.defaultMediaSourceFactory = (DefaultMediaSourceFactory) singleton.singletonProvider27.get();
        }
    }

    @Override
    public final Context getContext() {
        // Example: after onDetach, super.getContext() is null; with disableGetContextFix3 false
        // the result is null, and with it true the earlier componentManager7 is returned.
        if (super.getContext() == null && !disableGetContextFix3) {
            return null;
        }
        ensureContextManager();
        return componentManager7;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper hiltContextWrapper = componentManager7;
        // A null wrapper means first attach and passes; otherwise the wrapper's activity must be
        // the one now attaching, or the check receives false along with the retention message.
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
        // Wrapping the inflater itself, not just the context, makes layouts inflated in this
        // fragment see the fragment-scoped wrapper.
        LayoutInflater cloned = baseInflater.cloneInContext(wrapper);
        return cloned;
    }
}
