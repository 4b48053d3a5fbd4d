/*
 * Gives a permission fragment a Hilt-wrapped context and fills its inherited service fields on
 * first attach. Each onAttach overload runs ensureContextManager, which creates the wrapper once,
 * and then injectDependencies, which fills the fields once from the singleton component's
 * providers. getContext hands out the wrapper, and onGetLayoutInflater clones the inflater so
 * inflated views also see a wrapped context.
 */
package app.storage;

import checks.Checks;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.animation.Animation;

import app.ads.InterstitialAdManager;
import app.binding.SingletonCImpl;
import app.binding.FragmentCImpl;
import app.media.DialogHelper;
import app.status.KeyboardHider;
import app.status.NetworkChecker;
import app.status.PrefsHelper;
import app.status.PreferenceStore;
import app.status.StatusFileManager;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import coroutines.CoroutineHelper;


public abstract class HiltInjectedBaseFragment extends StatusFragment {
    /**
     * Created lazily by ensureContextManager and reused afterwards; null until the first attach or
     * getContext call that reaches it.
     */
    public ContextWrapper componentManager6;
    public boolean disableGetContextFix2;
    /**
     * Guards injectDependencies so a second attach does not fetch and assign the fields again.
     */
    public boolean injected8 = false;

    private void ensureContextManager() {
        if (this.componentManager6 == null) {
            Context context = super.getContext();
            this.componentManager6 = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read only together with the first wrapper creation, so later context
            // changes do not update it.
            this.disableGetContextFix2 = Checks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectDependencies() {
        if (!this.injected8) {
            this.injected8 = true;
            // The casts require the running object to be a BasePermissionFragment and its
            // component a FragmentCImpl, or a ClassCastException follows.
            StorageAccessComponent component = (StorageAccessComponent) this.generatedComponent();
            BasePermissionFragment fragment = (BasePermissionFragment) this;
            FragmentCImpl fragmentComponent = (FragmentCImpl) component;
            SingletonCImpl singleton = fragmentComponent.singletonComponent;
            fragment.dataStoreManager = (PreferenceStore) singleton.singletonProvider10.get();
            fragment.internetController = (NetworkChecker) singleton.singletonProvider6.get();
            InterstitialAdManager interstitialAds = (InterstitialAdManager) singleton.singletonProvider11.get();
            fragment.inputController = (KeyboardHider) singleton.singletonProvider9.get();
            fragment.fetchHelper = (StatusFileManager) singleton.singletonProvider18.get();
            fragment.prefRepository = (PrefsHelper) singleton.singletonProvider4.get();
            // The provider gets are not ordered by any dependency between them; dialogUtils is a
            // new DialogHelper rather than a provided one.
            fragmentComponent.activityComponent.createRequestConfig();
            DialogHelper dialogHelper = new DialogHelper();
            fragment.dialogUtils = dialogHelper;
            fragment.downloadAnimation = (Animation) singleton.singletonProvider21.get();
            fragment.downloadManager = (DownloadManager) singleton.singletonProvider23.get();
        }
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null and the flag is still false, so null comes
        // back instead of a wrapper around a missing context.
        if (super.getContext() == null && !this.disableGetContextFix2) {
            return null;
        } else {
            this.ensureContextManager();
            return this.componentManager6;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager6;
        boolean sameActivity = false;
        // First attach: the wrapper is null, so the check passes; a later attach passes only if
        // the wrapper's activity is the same one.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }

        CoroutineHelper.require(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextManager();
        // Wrapper creation comes first so the injection step can reach generatedComponent through
        // it.
        this.injectDependencies();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextManager();
        this.injectDependencies();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries a Hilt wrapper around the inflater, so views inflated with it can find
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
