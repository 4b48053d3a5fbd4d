package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.binding.BaseFragment;
import app.binding.SingletonCImpl;
import app.binding.ViewModelCImpl;

import app.media.DialogHelper;

import app.status.KeyboardHider;
import app.status.NetworkChecker;
import app.status.PrefsHelper;
import app.status.PreferenceStore;
import app.status.StatusFileManager;

import fa.d0_2;

/**
 * Supplies dependencies for BaseAdFragment. The cast in injectDependencies requires every subclass
 * to be a BaseAdFragment.
 */
public abstract class HiltFragment extends BaseFragment {
    public dagger.hilt.android.internal.managers.k_2 contextManager;
    public boolean hiltContextReady;
    public boolean injected2 = false;

    /**
     * The wrapping context is built once and reused. hiltContextReady keeps the d0_2.K result for
     * the base context at that moment.
     */
    private void ensureContextManager() {
        if (this.contextManager == null) {
            Context hiltContext = super.H();
            this.contextManager = new dagger.hilt.android.internal.managers.k_2(hiltContext, this);
            this.hiltContextReady = d0_2.K(super.H());
        }
    }

    @Override
    public void injectDependencies() {
        // injected2 makes injection run once, though both U and V call it.
        if (!this.injected2) {
            this.injected2 = true;
            BaseAdFragment baseAdFragment = (BaseAdFragment) this;
            ComponentHolder componentHolder = (ComponentHolder) e();
            ViewModelCImpl viewModelCImpl = (ViewModelCImpl) componentHolder;
            SingletonCImpl singletonCImpl = viewModelCImpl.singletonComponent;
            baseAdFragment.dataStoreManager = (PreferenceStore) singletonCImpl.singletonProvider10.get();
            baseAdFragment.internetController = (NetworkChecker) singletonCImpl.singletonProvider8.get();
            singletonCImpl.singletonProvider11.get();
            baseAdFragment.inputController = (KeyboardHider) singletonCImpl.singletonProvider9.get();
            baseAdFragment.fetchHelper = (StatusFileManager) singletonCImpl.singletonProvider18.get();
            baseAdFragment.prefRepository = (PrefsHelper) singletonCImpl.singletonProvider4.get();
            viewModelCImpl.activityComponent.provide();
            baseAdFragment.dialogUtils = new DialogHelper();
        }
    }

    @Override
    public Context H() {
        // Returns null only when there is no base context and none was ever ready. Otherwise it
        // returns the wrapper.
        if (super.H() == null && !this.hiltContextReady) {
            return null;
        }
        ensureContextManager();
        return this.contextManager;
    }

    @Override
    public void U(Activity activity) {
        super.U(activity);
        dagger.hilt.android.internal.managers.k_2 contextManager = this.contextManager;
        // Rejects a second attach to an activity other than the one the existing wrapper was built
        // on.
        p9.a_2.h(contextManager == null || dagger.hilt.android.internal.managers.g_2.b(contextManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextManager();
        injectDependencies();
    }

    @Override
    public void V(Context context) {
        super.V(context);
        ensureContextManager();
        injectDependencies();
    }

    @Override
    public LayoutInflater b0(Bundle bundle) {
        LayoutInflater inflater = super.b0(bundle);
        // Clones the inflater around a fresh wrapper, so views inflated here get the fragment's
        // context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(inflater, this));
    }
}
