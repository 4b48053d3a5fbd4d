/*
 * Adds Hilt support to the DirectChatFragment base in three ways: it lazily wraps the host context
 * in a ContextWrapper bound to this fragment, injects the fragment's fields once when it first
 * attaches, and routes layout inflation through that wrapper. getContext, both onAttach overloads
 * and onGetLayoutInflater all call ensureContextManager, so the wrapper is created once and
 * shared. The framework's three-argument onCreateView forwards to the subclass's two-argument
 * version.
 */
package app.fragment;

import android.view.ViewGroup;
import android.view.View;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ads.InterstitialAdManager;
import app.ads2.BaseAdFragment;
import app.binding.SingletonCImpl;
import app.binding.FragmentCImpl;
import app.binding2.DirectChatBinding;
import app.media.DialogHelper;
import app.status.ClipboardHelper;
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

public abstract class HiltInjectedFragment extends BaseAdFragment {
    /**
     * Null until ensureContextManager first runs; afterwards it is the context getContext hands
     * out.
     */
    public ContextWrapper componentManager9;
    /**
     * Taken from Hilt's getContext-fix flag when the wrapper is built; while false, getContext
     * returns null if the base context is null.
     */
    public boolean contextReady;
    public boolean injectionDone = false;

    private void ensureContextManager() {
        if (this.componentManager9 == null) {
            Context parentContext = super.getContext();
            componentManager9 = FragmentComponentManager.createContextWrapper(parentContext, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection from the fragment component, done once.
    @Override
    public final void injectDependencies() {
        // The guard is raised before injecting, so the second attach callback, or a repeated
        // attach, does nothing here.
        if (!this.injectionDone) {
            this.injectionDone = true;
            // These casts require this to be a DirectChatFragment with a FragmentCImpl component;
            // any other subclass fails with ClassCastException.
            DirectChatFragmentInjector injector = (DirectChatFragmentInjector) generatedComponent();
            DirectChatFragment this_ = (DirectChatFragment) this;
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
            // The binding is provided by the fragment component, and the clipboard helper by the
            // singleton component.
            this_.binding = (DirectChatBinding) component.provider1.get();
            this_.copyController = (ClipboardHelper) sc.singletonProvider17.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before the first wrapper is built, contextReady is false, so a missing base context
        // returns null instead of wrapping null.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureContextManager();
        return this.componentManager9;
    }

    @Override
    public final void onAttach(Activity parent) {
        super.onAttach(parent);
        ContextWrapper contextWrapper = this.componentManager9;
        // A wrapper from an earlier attach must resolve to the same activity; a different parent
        // activity fails the check.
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
        // Views inflated from this clone see the Hilt wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** The subclass builds its view from the inflater and container alone. */
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The saved state Bundle is not passed on to the subclass.
        return onCreateView(inflater, container);
    }
}
