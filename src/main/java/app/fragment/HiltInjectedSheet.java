package app.fragment;

import app.util.Checks;
import app.ads.InterstitialAdManager;
import app.adapter.MediaAdapter;
import app.binding.FragmentCImpl;
import app.binding.SingletonCImpl;
import app.media.DialogHelper;
import app.status.KeyboardHider;
import app.status.NetworkChecker;
import app.status.PrefsHelper;
import app.status.PreferenceStore;
import app.status.StatusFileManager;
import app.storage.PermissionFragment;
import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

/**
 * Base for MediaGridSheet. injectDependencies casts this to that class, so no other subclass can
 * use it.
 */
public abstract class HiltInjectedSheet extends PermissionFragment {
    public k_2 componentManager;
    public boolean contextReady;
    public boolean injected = false;

    /**
     * The wrapper is built once. Later attaches keep the first one, and onAttach(Activity) relies
     * on that when comparing.
     */
    private void ensureContextManager() {
        if (componentManager == null) {
            componentManager = new k_2(super.getContext(), this);
            contextReady = Checks.isHiltContext(super.getContext());
        }
    }

    @Override public final void injectDependencies() {
        // The flag is set before injection, so a provider that throws leaves the sheet marked
        // injected and it is not retried.
        if (!injected) {
            injected = true;
            // Field injection into the concrete sheet, done only once.
            SheetComponent component = (SheetComponent) generatedComponent();
            MediaGridSheet sheet = (MediaGridSheet) this;
            FragmentCImpl fragmentCImpl = (FragmentCImpl) component;
            SingletonCImpl singletonCImpl = fragmentCImpl.singletonCImpl;
            sheet.networkChecker = (NetworkChecker) singletonCImpl.networkCheckerProvider.get();
            sheet.preferenceStore = (PreferenceStore) singletonCImpl.preferenceStoreProvider.get();
            InterstitialAdManager adManager = (InterstitialAdManager) singletonCImpl.interstitialAdManagerProvider.get();
            sheet.prefsHelper = (PrefsHelper) singletonCImpl.prefsHelperProvider.get();
            sheet.statusFileManager = (StatusFileManager) singletonCImpl.statusFileManagerProvider.get();
            sheet.keyboardHider = (KeyboardHider) singletonCImpl.keyboardHiderProvider.get();
            fragmentCImpl.activityRetainedCImpl.provideRetainedDependency();
            sheet.dialogHelper = new DialogHelper();
            sheet.mediaAdapter = (MediaAdapter) fragmentCImpl.mediaAdapterProvider.get();
            // This comes from a factory call on the fragment component, not from a provider.
            sheet.fragmentDependency = fragmentCImpl.createFragmentDependency();
        }
    }

    @Override public final android.content.Context getContext() {
        // Returns null before attach unless a wrapper already exists. Otherwise the wrapper is
        // returned in place of the host context.
        if (super.getContext() == null && !contextReady) return null;
        ensureContextManager();
        return componentManager;
    }

    @Override public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureContextManager();
        injectDependencies();
    }

    @Override public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // The comparison is made before the wrapper is created. On the first attach
        // componentManager is null, so it passes.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || g_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextManager();
        injectDependencies();
    }

    @Override public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a new wrapper, so inflated views get a wrapped context.
        return inflater.cloneInContext(new k_2(inflater, this));
    }
}
