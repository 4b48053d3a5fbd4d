/*
 * Gives a paged-list fragment Hilt injection by wrapping its host context in a Hilt fragment
 * context and filling its helpers from the singleton component when it attaches.
 * ensureContextManager builds the wrapper once and caches it in componentManager2. getContext and
 * onGetLayoutInflater hand that wrapper out, so views and lookups see the injected context. The
 * injected3 flag limits injectDependencies to a single run per instance. Re-attaching to a
 * different activity than the cached wrapper's fails a precondition.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp;

import util.Checks;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.binding.BaseFragment;
import app.binding.PagedListFragment;
import app.fragment.FragmentBindingComponent;
import app.binding.FragmentCImpl;
import app.binding.SingletonCImpl;




import app.ads.InterstitialAdManager;

import app.ads2.BaseAdFragment;

import app.media.DialogHelper;

import app.status.StatusFileManager;
import app.status.KeyboardHider;
import app.status.NetworkChecker;
import app.status.PrefsHelper;
import app.status.PreferenceStore;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class HiltPagedListFragment extends BaseAdFragment
{
  public ContextWrapper componentManager2;
  /**
   * Read from the library's get-context fix setting when the wrapper is built; getContext uses it
   * to decide what to return while the fragment is detached.
   */
  public boolean contextFixDisabled;
  public boolean injected3 = false;
  
  private void ensureContextManager()
  {
    // The null check limits wrapper creation to the first call, so repeated attaches reuse the
    // same wrapper and flag.
    if (componentManager2 == null)
    {
      componentManager2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = Checks.isGetContextFixDisabled(super.getContext());
    }
  }
  
  public void injectDependencies()
  {
    // The flag is set before any provider is read, so a second attach callback cannot inject
    // twice.
    if (!injected3)
    {
      injected3 = true;
      FragmentBindingComponent component = (FragmentBindingComponent)generatedComponent();
      // The cast requires the concrete instance to be a PagedListFragment; any other subclass
      // fails here with ClassCastException.
      BaseFragment fragment = (PagedListFragment)this;
      FragmentCImpl cImpl = (FragmentCImpl)component;
      SingletonCImpl singletonCImpl = cImpl.singletonComponent;

      fragment.dataStoreManager = (PreferenceStore)singletonCImpl.preferenceStoreProvider.get();

      fragment.internetController = (NetworkChecker)singletonCImpl.networkCheckerProvider.get();
      InterstitialAdManager interstitialAdManager = (InterstitialAdManager)singletonCImpl.interstitialAdManagerProvider.get();
      fragment.inputController = (KeyboardHider)singletonCImpl.keyboardHiderProvider.get();
      fragment.fetchHelper = (StatusFileManager)singletonCImpl.statusFileManagerProvider.get();
      fragment.prefRepository = (PrefsHelper)singletonCImpl.prefsHelperProvider.get();
      cImpl.activityComponent.createViewWithFragmentFactory();
      // A new DialogHelper is made per fragment, unlike the other helpers, which come from
      // singleton-scoped providers.
      fragment.dialogUtils = new DialogHelper();
    }
  }
  
  public Context getContext()
  {
    // When detached with the fix flag false, this returns null like a plain fragment.
    // contextFixDisabled starts false, so this also holds before the first wrapper is built.
    if (super.getContext() == null)
    {
      if (!contextFixDisabled) {
        return null;
      }
    }
    ensureContextManager();
    return componentManager2;
  }
  
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    ContextWrapper context = componentManager2;
    boolean sameActivity = true;
    if (context != null)
    {
      // Compares the activity behind the cached wrapper with the new one; on a first attach there
      // is no wrapper, so the check passes.
      Context attachedActivity = FragmentComponentManager.findActivity(context);
      if (attachedActivity != activity) {
        sameActivity = false;
      }
    }
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextManager();
    injectDependencies();
  }
  
  public void onAttach(Context context)
  {
    super.onAttach(context);
    ensureContextManager();
    injectDependencies();
  }
  
  public LayoutInflater onGetLayoutInflater(Bundle bundle)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The cloned inflater carries a wrapper around the original inflater, so views inflated for
    // this fragment resolve the Hilt fragment context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
