package app.binding;

import app.adapters.MediaListAdapter;

import app.ads2.AdComponent;

import app.caching.CachedProvider;

import app.fragment.FragmentAdComponent;
import app.fragment.FragmentBindingComponent;
import app.fragment.FragmentComponent;
import app.fragment.FragmentDialogComponent;
import app.fragment.FragmentHostComponent;
import app.fragment.FragmentInjectComponent;
import app.fragment.FragmentListComponent;
import app.fragment.FragmentPagerComponent;
import app.fragment.FragmentSearchComponent;

import app.inject.ComponentHolder;

import app.prefs.ListPreferences;

import app.provide.InstanceProvider;

import app.shorts.ShortsComponent;
import app.shorts.ShortsPlayerComponent;
import app.shorts.TrendComponent;

import app.storage.PreferenceComponent;
import app.storage.StorageAccessComponent;
import app.storage.StorageHolderComponent;

import app.viewmodel.FragmentViewModelEntry;

/**
 * View-model-level component. Every provider it owns is built through the given activity
 * component.
 */
public final class ViewModelCImpl implements ViewModelComponent, ViewModelScopedComponent, AdComponent, PreferenceComponent, StorageAccessComponent, StorageHolderComponent, FragmentComponent, FragmentBindingComponent, FragmentInjectComponent, FragmentHostComponent, FragmentAdComponent, FragmentDialogComponent, FragmentPagerComponent, FragmentListComponent, FragmentSearchComponent, ShortsComponent, ShortsPlayerComponent, TrendComponent, FragmentViewModelEntry, ComponentHolder {
  public final SingletonCImpl singletonComponent;

  public final ActivityComponentImpl activityComponent;

  public InstanceProvider provider1;

  public InstanceProvider provider2;

  public InstanceProvider provider3;

  public InstanceProvider provider4;

  public InstanceProvider provider5;

  public InstanceProvider provider6;

  public InstanceProvider provider7;

  public InstanceProvider provider8;

  public InstanceProvider provider9;

  public InstanceProvider provider10;

  public InstanceProvider provider11;

  public ViewModelCImpl(SingletonCImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityComponent = activityComponent;
    // Each ViewBindingFactory gets an index from 0 to 10 in field order, with provider1 taking 0.
    // The index, not the field name, selects what is built, so keep the pairs intact when
    // reordering.
    this.provider1 = CachedProvider.of(new ViewBindingFactory(activityComponent, 0));
    this.provider2 = CachedProvider.of(new ViewBindingFactory(activityComponent, 1));
    this.provider3 = CachedProvider.of(new ViewBindingFactory(activityComponent, 2));
    this.provider4 = CachedProvider.of(new ViewBindingFactory(activityComponent, 3));
    this.provider5 = CachedProvider.of(new ViewBindingFactory(activityComponent, 4));
    this.provider6 = CachedProvider.of(new ViewBindingFactory(activityComponent, 5));
    this.provider7 = CachedProvider.of(new ViewBindingFactory(activityComponent, 6));
    this.provider8 = CachedProvider.of(new ViewBindingFactory(activityComponent, 7));
    this.provider9 = CachedProvider.of(new ViewBindingFactory(activityComponent, 8));
    this.provider10 = CachedProvider.of(new ViewBindingFactory(activityComponent, 9));
    this.provider11 = CachedProvider.of(new ViewBindingFactory(activityComponent, 10));
  }

  /**
   * Creates a new adapter on every call, bound to the owning activity. requestManagerProvider and
   * requestOptionsProvider must yield m_2 and ListPreferences, or these casts throw
   * ClassCastException.
   */
  public final MediaListAdapter createImageLoaderAdapter() {
    SingletonCImpl singleton = singletonComponent;
    return new MediaListAdapter(activityComponent.activity, (com.bumptech.glide.m_2) singleton.requestManagerProvider.get(), (ListPreferences) singleton.requestOptionsProvider.get());
  }
}
