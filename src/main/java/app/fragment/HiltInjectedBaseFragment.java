/*
 * Adds Hilt support to a PagedListFragment subclass in three ways: it lazily wraps the host
 * context in a ContextWrapper bound to this fragment, injects a MediaTabFragment's fields once on
 * first attach, and makes the layout inflater use the wrapper. getContext, both onAttach overloads
 * and onGetLayoutInflater share ensureContextManager, so a single wrapper serves the whole
 * attachment.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ads.InterstitialAdManager;
import app.binding.PagedListFragment;
import app.binding.SingletonCImpl;
import app.binding.FragmentCImpl;
import app.binding2.FragmentMediaBinding;
import app.media.DialogHelper;
import app.status.KeyboardHider;
import app.status.NetworkChecker;
import app.status.PreferenceStore;
import app.status.PrefsHelper;
import app.status.StatusFileManager;
import kotlin.jvm.internal.Intrinsics;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class HiltInjectedBaseFragment extends PagedListFragment {
    /**
     * Created on the first ensureContextManager call and returned by getContext from then on.
     */
    public ContextWrapper componentManager13;
    /**
     * Recorded from Hilt's getContext-fix flag only when the wrapper is built; while false, a null
     * base context makes getContext return null.
     */
    public boolean contextReady;
    public boolean injectionDone = false;


    private void ensureContextManager() {
        if (this.componentManager13 == null) {
            Context parentContext = super.getContext();
            componentManager13 = FragmentComponentManager.createContextWrapper(parentContext, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection from the fragment component, done once.
    @Override
    public final void injectDependencies() {
        // Setting the flag first means a second onAttach call skips injection.
        if (!this.injectionDone) {
            this.injectionDone = true;
            // The casts require this to be a MediaTabFragment built from a FragmentCImpl
            // component; other subclasses fail with ClassCastException.
            MediaTabFragmentInjector injector = (MediaTabFragmentInjector) generatedComponent();
            MediaTabFragment this_ = (MediaTabFragment) this;
            FragmentCImpl component = (FragmentCImpl) injector;
            SingletonCImpl sc = component.singletonComponent;
            this_.dataStoreManager = (PreferenceStore) sc.singletonProvider10.get();
            this_.internetController = (NetworkChecker) sc.singletonProvider6.get();
            InterstitialAdManager adManager = (InterstitialAdManager) sc.singletonProvider11.get();
            this_.inputController = (KeyboardHider) sc.singletonProvider9.get();
            this_.fetchHelper = (StatusFileManager) sc.singletonProvider18.get();
            this_.prefRepository = (PrefsHelper) sc.singletonProvider4.get();
            component.activityComponent.createRequestConfig();
            this_.dialogUtils = new DialogHelper();
            // The binding and a new image-loader adapter both come from the fragment component
            // during attach, ahead of any view work.
            this_.binding = (FragmentMediaBinding) component.provider2.get();
            this_.mediaAdapter = component.createImageLoaderAdapter();
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and no wrapper yet, contextReady is false, so null is returned
        // rather than a wrapper around null.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureContextManager();
        return this.componentManager13;
    }

    @Override
    public final void onAttach(Activity parent) {
        super.onAttach(parent);
        ContextWrapper contextWrapper = this.componentManager13;
        // An existing wrapper must point at the same activity as the new parent; attaching again
        // to another activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == parent, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextManager();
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
        // The cloned inflater carries the Hilt wrapper into every view it inflates.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
