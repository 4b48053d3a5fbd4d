/*
 * Fragment-scope component that keeps its three parent components and eleven memoized view-binding
 * providers created in the constructor. Every binding provider delegates creation to
 * ViewBindingFactory over the activity component. The adapter factory combines the activity with
 * Glide objects from the singleton component. View-model factories are not its own: it forwards
 * that request to the activity component.
 */
package app.binding;

import app.adapters.MediaListAdapter;

import app.ads2.AdComponent;

import app.fragment.FragmentAdComponent;
import app.fragment.FragmentBindingComponent;
import app.fragment.FragmentComponent;
import app.fragment.FragmentDialogComponent;
import app.fragment.FragmentHostComponent;
import app.fragment.FragmentInjectComponent;
import app.fragment.MediaTabFragmentInjector;
import app.fragment.MediaTabsFragment2Injector;
import app.fragment.DirectChatFragmentInjector;

import app.shorts.ShortsComponent;
import app.shorts.ShortsPlayerComponent;
import app.shorts.TrendComponent;

import app.storage.PreferenceComponent;
import app.storage.StorageAccessComponent;
import app.storage.StorageHolderComponent;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fragment-level component. Every provider it owns is built through the given activity
 * component.
 */
public final class FragmentCImpl implements dagger.hilt.android.components.FragmentComponent, AdComponent, PreferenceComponent, StorageAccessComponent, StorageHolderComponent, FragmentComponent, FragmentBindingComponent, FragmentInjectComponent, FragmentHostComponent, FragmentAdComponent, FragmentDialogComponent, MediaTabsFragment2Injector, MediaTabFragmentInjector, DirectChatFragmentInjector, ShortsComponent, ShortsPlayerComponent, TrendComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
  /**
   * Parents are kept so that wider-scope bindings, such as the Glide providers used below, stay
   * reachable from this component.
   */
  public final SingletonCImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public final ActivityComponentImpl activityComponent;

  /**
   * One provider per fragment binding, each also held as providerN, N being its place in field
   * order.
   */
  public Provider directChatBindingProvider, provider1;

  public Provider mediaBindingProvider, provider2;

  public Provider downloadedStatusesBindingProvider, provider3;

  public Provider tutorialBindingProvider, provider4;

  public Provider liveStatusesBindingProvider, provider5;

  public Provider moreBindingProvider, provider6;

  public Provider privateStatusesBindingProvider, provider7;

  public Provider shortsDownloadsBindingProvider, provider8;

  public Provider shortsAdBindingProvider, provider9;

  public Provider shortsMainBindingProvider, provider10;

  public Provider shortsPlayerBindingProvider, provider11;

  /**
   * Each provider is wrapped in DoubleCheck, so within one fragment component its factory runs at
   * most once and later get calls return the same binding. Both field names of a pair point at
   * that one wrapper, so reading either gives the same object.
   */
  public FragmentCImpl(SingletonCImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    // These fields must be set before createImageLoaderAdapter or the view-model lookup runs,
    // since both dereference them.
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
    // Each ViewBindingFactory gets an index from 0 to 10 in field order, with provider1 taking 0.
    // The index, not the field name, selects what is built, so keep the pairs intact when
    // reordering.
    this.provider1 = this.directChatBindingProvider = DoubleCheck.provider(new ViewBindingFactory(activityComponent, 0));
    this.provider2 = this.mediaBindingProvider = DoubleCheck.provider(new ViewBindingFactory(activityComponent, 1));
    this.provider3 = this.downloadedStatusesBindingProvider = DoubleCheck.provider(new ViewBindingFactory(activityComponent, 2));
    this.provider4 = this.tutorialBindingProvider = DoubleCheck.provider(new ViewBindingFactory(activityComponent, 3));
    this.provider5 = this.liveStatusesBindingProvider = DoubleCheck.provider(new ViewBindingFactory(activityComponent, 4));
    this.provider6 = this.moreBindingProvider = DoubleCheck.provider(new ViewBindingFactory(activityComponent, 5));
    this.provider7 = this.privateStatusesBindingProvider = DoubleCheck.provider(new ViewBindingFactory(activityComponent, 6));
    this.provider8 = this.shortsDownloadsBindingProvider = DoubleCheck.provider(new ViewBindingFactory(activityComponent, 7));
    this.provider9 = this.shortsAdBindingProvider = DoubleCheck.provider(new ViewBindingFactory(activityComponent, 8));
    this.provider10 = this.shortsMainBindingProvider = DoubleCheck.provider(new ViewBindingFactory(activityComponent, 9));
    // Index 10 is the last. ViewBindingFactory is given the activity component, not this one, so
    // bindings are built from activity-scope state.
    this.provider11 = this.shortsPlayerBindingProvider = DoubleCheck.provider(new ViewBindingFactory(activityComponent, 10));
  }

  /**
   * Creates a new adapter on every call, bound to the owning activity. requestManagerProvider and
   * requestOptionsProvider yield Glide's RequestManager and RequestOptions.
   */
  public final MediaListAdapter createImageLoaderAdapter() {
    // Each get goes through the singleton component's providers, so their caching, not this
    // method, decides whether adapters share Glide objects. The adapter made here is never stored
    // in this component.
    SingletonCImpl singleton = singletonComponent;
    return new MediaListAdapter(activityComponent.activity, (RequestManager) singleton.requestManagerProvider.get(), (RequestOptions) singleton.requestOptionsProvider.get());
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegates to the activity component, so a fragment's Hilt view models come from the same
    // factory source as its activity's.
    return activityComponent.getHiltInternalFactoryFactory();
  }
}
