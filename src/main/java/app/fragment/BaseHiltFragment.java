/*
 * Gives fragments a Hilt-style context and field injection. The first attach builds a context
 * wrapper around the host context, and getContext and view inflation hand out wrappers instead of
 * the raw context. Both onAttach overloads call ensureContextManager and then injectDependencies,
 * which runs once per instance and fills MediaListFragment fields from singleton-scoped and
 * fragment-scoped providers. The Activity overload also checks that a re-attach uses the same
 * activity. Subclasses supply onCreateView(inflater, container), and the three-argument version
 * forwards to it.
 */
package app.fragment;

import util.Checks;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import app.ads.InterstitialAdManager;
import app.binding.SingletonCImpl;
import app.binding.FragmentCImpl;
import app.binding2.MediaListBinding;
import app.media.DialogHelper;
import app.status.KeyboardHider;
import app.status.NetworkChecker;
import app.status.PrefsHelper;
import app.status.PreferenceStore;
import app.status.StatusFileManager;
import app.storage.BasePermissionFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;
import concurrent.CoroutineHelper;

public abstract class BaseHiltFragment extends BasePermissionFragment {
    /**
     * Created once by ensureContextManager and then reused by getContext and by the attach check.
     * It stays null until the first attach, or until the first getContext call made while a host
     * context exists.
     */
    public ContextWrapper componentManager10;
    /**
     * Set in the same step as the wrapper, from Checks.isGetContextFixDisabled on the host
     * context. Once true, getContext returns the wrapper even when super.getContext() is null
     * again.
     */
    public boolean contextReady;
    /**
     * Makes injectDependencies run once per instance, so a second attach keeps the fields set on
     * the first.
     */
    public boolean injected11 = false;

    private void ensureContextManager() {
        if (componentManager10 == null) {
            componentManager10 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = Checks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void injectDependencies() {
        if (!injected11) {
            // The flag is set before any lookup. The casts require the generated component to be a
            // FragmentCImpl and this instance to be a MediaListFragment; any other subclass fails
            // here with a ClassCastException.
            injected11 = true;
            GeneratedComponent component = (GeneratedComponent) generatedComponent();
            MediaListFragment savedStatusFragment = (MediaListFragment) this;
            FragmentCImpl viewModelCImpl = (FragmentCImpl) component;
            SingletonCImpl singletonCImpl = viewModelCImpl.singletonComponent;
            // Most fields are taken from singleton-scoped providers. The binding and the adapter
            // come from the fragment component, and dialogUtils is a fresh DialogHelper for each
            // injection.
            savedStatusFragment.dataStoreManager = (PreferenceStore) singletonCImpl.singletonProvider10.get();
            savedStatusFragment.internetController = (NetworkChecker) singletonCImpl.singletonProvider6.get();
            InterstitialAdManager interstitialAdManager = (InterstitialAdManager) singletonCImpl.singletonProvider11.get();
            savedStatusFragment.inputController = (KeyboardHider) singletonCImpl.singletonProvider9.get();
            savedStatusFragment.fetchHelper = (StatusFileManager) singletonCImpl.singletonProvider18.get();
            savedStatusFragment.prefRepository = (PrefsHelper) singletonCImpl.singletonProvider4.get();
            viewModelCImpl.activityComponent.createRequestConfig();
            savedStatusFragment.dialogUtils = new DialogHelper();
            savedStatusFragment.downloadAnimation = (Animation) singletonCImpl.singletonProvider21.get();
            savedStatusFragment.downloadManager = (DownloadManager) singletonCImpl.singletonProvider23.get();
            savedStatusFragment.binding = (MediaListBinding) viewModelCImpl.provider8.get();
            savedStatusFragment.mediaAdapter = viewModelCImpl.createImageLoaderAdapter();
        }
    }

    @Override
    public final Context getContext() {
        // While detached, and with contextReady false, this returns null instead of building a
        // wrapper around a missing context.
        if (super.getContext() != null || contextReady) {
            ensureContextManager();
            return componentManager10;
        } else {
            return null;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper componentManager = componentManager10;
        // z stays true on a first attach, when no wrapper exists yet. It also stays true on a
        // re-attach whose wrapper still leads to the same activity; only a different activity
        // makes it false before the state check.
        if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
            z = false;
        }
        CoroutineHelper.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a fragment-bound wrapper, so views inflated through it get
        // this fragment's component context instead of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** The subclass builds its view from the inflater and container alone. */
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // savedInstanceState is not passed to the two-argument version.
        return onCreateView(inflater, container);
    }
}
