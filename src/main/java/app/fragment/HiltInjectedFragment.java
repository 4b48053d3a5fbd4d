package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ads.InterstitialAdManager;
import app.ads2.BaseAdFragment;
import app.binding.SingletonCImpl;
import app.binding.ViewModelCImpl;
import app.binding2.DirectChatBinding;
import app.media.DialogHelper;
import app.status.ClipboardHelper;
import app.status.KeyboardHider;
import app.status.NetworkChecker;
import app.status.PreferenceStore;
import app.status.PrefsHelper;
import app.status.StatusFileManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for DirectChatFragment. It supplies a Hilt context wrapper and one-time field injection.
 */
public abstract class HiltInjectedFragment extends BaseAdFragment {
    public dagger.hilt.android.internal.managers.k_2 componentManager9;
    public boolean contextReady;
    public boolean injectionDone = false;

    /**
     * The wrapper is built once, around the parent context at the time of the first call.
     */
    private void ensureContextManager() {
        if (this.componentManager9 == null) {
            Context parentContext = super.H();
            componentManager9 = new dagger.hilt.android.internal.managers.k_2(parentContext, this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.H());
        }
    }

    // Field injection from the fragment component, done once.
    @Override
    public final void injectDependencies() {
        // The flag is set before any lookup, so repeated attach calls never inject twice.
        if (!this.injectionDone) {
            this.injectionDone = true;
            DirectChatFragmentInjector injector = (DirectChatFragmentInjector) e();
            // This cast means DirectChatFragment is the only subclass that works here. Any other
            // subclass throws ClassCastException.
            DirectChatFragment this_ = (DirectChatFragment) this;
            ViewModelCImpl component = (ViewModelCImpl) injector;
            SingletonCImpl sc = component.singletonComponent;
            this_.dataStoreManager = (PreferenceStore) sc.singletonProvider10.get();
            this_.internetController = (NetworkChecker) sc.singletonProvider6.get();
            InterstitialAdManager adManager = (InterstitialAdManager) sc.singletonProvider11.get();
            this_.inputController = (KeyboardHider) sc.singletonProvider9.get();
            this_.fetchHelper = (StatusFileManager) sc.singletonProvider18.get();
            this_.prefRepository = (PrefsHelper) sc.singletonProvider4.get();
            component.activityComponent.initialize();
            this_.dialogUtils = new DialogHelper();
            this_.binding = (DirectChatBinding) component.provider1.get();
            this_.copyController = (ClipboardHelper) sc.singletonProvider17.get();
        }
    }

    @Override
    public final Context H() {
        // Before attach this returns null unless contextReady was set. After that, callers get the
        // wrapper instead of the plain context.
        if (super.H() == null && !this.contextReady) {
            return null;
        }
        this.ensureContextManager();
        return this.componentManager9;
    }

    @Override
    public final void U(Activity parent) {
        super.U(parent);
        dagger.hilt.android.internal.managers.k_2 contextWrapper = this.componentManager9;
        // A second attach must bring the same activity that the wrapper already holds.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(contextWrapper) == parent, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextManager();
        this.injectDependencies();
    }

    @Override
    public final void V(Context context) {
        super.V(context);
        this.ensureContextManager();
        this.injectDependencies();
    }

    @Override
    public final LayoutInflater b0(Bundle bundle) {
        LayoutInflater inflater = super.b0(bundle);
        // The inflater is cloned with the wrapper so that inflated views see the Hilt context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(inflater, this));
    }
}
