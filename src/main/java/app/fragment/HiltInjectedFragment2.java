/*
 * Base for a tutorial-step fragment that takes its dependencies from the Hilt fragment component.
 * Attaching first creates a Hilt context wrapper around the host context and then fills the fields
 * once; getContext and onGetLayoutInflater expose the same wrapper. Concrete fragments only
 * implement the two-argument onCreateView.
 */
package app.fragment;

import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.os.Bundle;
import app.util.Checks;
import app.ads.InterstitialAdManager;
import app.binding.BaseFragment;
import app.binding.FragmentCImpl;
import app.binding.SingletonCImpl;
import app.binding2.PreviewCardBinding;
import app.media.DialogHelper;
import app.status.KeyboardHider;
import app.status.NetworkChecker;
import app.status.PrefsHelper;
import app.status.PreferenceStore;
import app.status.StatusFileManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;

public abstract class HiltInjectedFragment2 extends BaseFragment {
    /**
     * Created once, on first need, from the base context; later calls reuse it and the activity
     * overload of onAttach checks it.
     */
    public ContextWrapper componentManager;
    /**
     * Set from Checks.isHiltContext on the base context; getContext consults it when the base
     * context is null.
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
            // Field injection into the concrete fragment, done only once.
            FragmentComponent component = (FragmentComponent) generatedComponent();
            // Injection works only when this instance is a TutorialStepFragment; another subclass
            // throws ClassCastException at this cast.
            TutorialStepFragment fragment = (TutorialStepFragment) this;
            FragmentCImpl fragmentCImpl = (FragmentCImpl) component;
            SingletonCImpl singletonCImpl = fragmentCImpl.singletonComponent;
            fragment.internetController = (NetworkChecker) singletonCImpl.networkCheckerProvider.get();
            fragment.dataStoreManager = (PreferenceStore) singletonCImpl.preferenceStoreProvider.get();
            InterstitialAdManager adManager = (InterstitialAdManager) singletonCImpl.interstitialAdManagerProvider.get();
            fragment.prefRepository = (PrefsHelper) singletonCImpl.prefsHelperProvider.get();
            fragment.fetchHelper = (StatusFileManager) singletonCImpl.statusFileManagerProvider.get();
            fragment.inputController = (KeyboardHider) singletonCImpl.keyboardHiderProvider.get();
            fragmentCImpl.activityComponent.createRequestConfig();
            fragment.dialogUtils = new DialogHelper();
            fragment.binding = (PreviewCardBinding) fragmentCImpl.tutorialBindingProvider.get();
        }
    }

    @Override public final android.content.Context getContext() {
        // Gives null only when both the base context is missing and contextReady is false; in
        // every other case the wrapper is created if absent and returned.
        if (super.getContext() == null && !contextReady) return null;
        ensureContextManager();
        return componentManager;
    }

    /**
     * The wrapper is prepared after super.onAttach supplies a base context, and injection runs
     * last; the injected flag keeps a second attach from injecting again.
     */
    @Override public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureContextManager();
        injectDependencies();
    }

    @Override public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException if the fragment is attached again to an activity other
        // than the one its wrapper was made from.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextManager();
        injectDependencies();
    }

    @Override public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a context wrapper so layouts inflated for this fragment see the
        // Hilt-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** The subclass builds its view from the inflater and container alone. */
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }
}
