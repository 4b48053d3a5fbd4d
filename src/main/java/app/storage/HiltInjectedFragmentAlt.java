/*
 * Gives a paged-list fragment a Hilt-wrapped context and fills its preference, network, keyboard,
 * file and dialog fields on first attach. Attach calls ensureContextManager, which creates the
 * wrapper once, then injectDependencies, which assigns the fields once through the singleton
 * component. getContext returns the wrapper, and onGetLayoutInflater wraps the inflater so views
 * inflated for this fragment resolve the same component. Unlike the other two injected bases, no
 * animation or download manager field is set here.
 */
package app.storage;

import checks.Checks;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ads.InterstitialAdManager;
import app.binding.BaseFragment;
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


public abstract class HiltInjectedFragmentAlt extends PagedListFragment {
    /**
     * Lazily created by ensureContextManager and then reused for every getContext call.
     */
    public ContextWrapper componentManager8;
    public boolean disableGetContextFix;
    /**
     * Set before the lookups start, so a re-entrant attach during injection does not inject twice.
     */
    public boolean injected10 = false;

    private void ensureContextManager() {
        if (this.componentManager8 == null) {
            Context context = super.getContext();
            this.componentManager8 = FragmentComponentManager.createContextWrapper(context, this);
            // Captured only together with the first wrapper, from the same super.getContext()
            // value.
            this.disableGetContextFix = Checks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectDependencies() {
        if (!this.injected10) {
            this.injected10 = true;
            PreferenceComponent component = (PreferenceComponent) this.generatedComponent();
            // The running object must be a PermissionFragment for this cast to succeed; the fields
            // are then assigned through the BaseFragment type.
            BaseFragment fragment = (PermissionFragment) this;
            FragmentCImpl fragmentComponent = (FragmentCImpl) component;
            SingletonCImpl singleton = fragmentComponent.singletonComponent;
            fragment.dataStoreManager = (PreferenceStore) singleton.singletonProvider10.get();
            fragment.internetController = (NetworkChecker) singleton.singletonProvider6.get();
            InterstitialAdManager interstitialAds = (InterstitialAdManager) singleton.singletonProvider11.get();
            fragment.inputController = (KeyboardHider) singleton.singletonProvider9.get();
            fragment.fetchHelper = (StatusFileManager) singleton.singletonProvider18.get();
            fragment.prefRepository = (PrefsHelper) singleton.singletonProvider4.get();
            // Called for its effect on the activity component; the returned value, if any, is not
            // kept.
            fragmentComponent.activityComponent.createRequestConfig();
            DialogHelper dialogHelper = new DialogHelper();
            fragment.dialogUtils = dialogHelper;
        }
    }

    @Override
    public Context getContext() {
        // Example: before attach, super.getContext() is null and the flag is false, so null is
        // returned; after attach, the wrapper is returned.
        if (super.getContext() != null || this.disableGetContextFix) {
            this.ensureContextManager();
            return this.componentManager8;
        } else {
            return null;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager8;
        boolean sameActivity = true;
        // A stored wrapper whose activity differs from the new one makes the require check fail
        // with the retention message.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }

        CoroutineHelper.require(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextManager();
        this.injectDependencies();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextManager();
        // Same order as the Activity overload: wrapper first, then injection.
        this.injectDependencies();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt context wrapper so inflated views can reach this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
