/*
 * Gives a paged-list fragment a Hilt-wrapped context and fills its inherited service fields on
 * first attach. Both onAttach overloads call ensureContextManager, which builds the wrapper and
 * records the getContext flag once, and then injectDependencies, which assigns the fields once
 * from the singleton component's providers. getContext returns that wrapper, and
 * onGetLayoutInflater wraps the inflater so inflated views see the same component.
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
import app.binding.PagedListFragment;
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


public abstract class HiltInjectedFragment extends PagedListFragment {
    /**
     * Built on first need and kept for the fragment's life; stays null until attach or a non-null
     * getContext path reaches ensureContextManager.
     */
    public ContextWrapper componentManager5;
    public boolean disableGetContextFix;
    /**
     * Once true, later attaches skip the provider lookups so the fields are set only once.
     */
    public boolean injected7 = false;

    private void ensureContextManager() {
        if (this.componentManager5 == null) {
            Context context = super.getContext();
            this.componentManager5 = FragmentComponentManager.createContextWrapper(context, this);
            // Read only at wrapper creation; a later change in the underlying context does not
            // refresh it.
            this.disableGetContextFix = Checks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectDependencies() {
        if (!this.injected7) {
            this.injected7 = true;
            // Casting this to StatusFragment means only subclasses that are also StatusFragments
            // can run injection without a ClassCastException.
            StorageHolderComponent component = (StorageHolderComponent) this.generatedComponent();

            StatusFragment fragment = (StatusFragment) this;
            FragmentCImpl fragmentComponent = (FragmentCImpl) component;
            SingletonCImpl singleton = fragmentComponent.singletonComponent;

            fragment.dataStoreManager = (PreferenceStore) singleton.singletonProvider10.get();
            fragment.internetController = (NetworkChecker) singleton.singletonProvider6.get();
            InterstitialAdManager interstitialAds = (InterstitialAdManager) singleton.singletonProvider11.get();
            fragment.inputController = (KeyboardHider) singleton.singletonProvider9.get();
            fragment.fetchHelper = (StatusFileManager) singleton.singletonProvider18.get();
            fragment.prefRepository = (PrefsHelper) singleton.singletonProvider4.get();
            // dialogUtils is built here with new rather than taken from a provider, so each
            // injected fragment gets its own DialogHelper.
            fragmentComponent.activityComponent.createRequestConfig();
            DialogHelper dialogHelper = new DialogHelper();
            fragment.dialogUtils = dialogHelper;
            fragment.downloadAnimation = (Animation) singleton.singletonProvider21.get();
            fragment.downloadManager = (DownloadManager) singleton.singletonProvider23.get();
        }
    }

    @Override
    public Context getContext() {
        // Unattached and flag false gives null; once the flag is set, the wrapper is returned even
        // after super.getContext() becomes null.
        if (super.getContext() != null || this.disableGetContextFix) {
            this.ensureContextManager();
            return this.componentManager5;
        } else {
            return null;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager5;
        boolean sameActivity = true;
        // The check fails only when a wrapper already exists and was built for a different
        // activity; the first attach always passes.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }

        CoroutineHelper.require(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextManager();
        // Runs after the wrapper exists, so generatedComponent has a context to resolve from.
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
        // Cloning keeps the base inflater's settings while swapping in a context wrapper tied to
        // this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
