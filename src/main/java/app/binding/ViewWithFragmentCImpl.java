package app.binding;

import app.inject.ComponentHolder;

import app.viewmodel.ViewWithFragmentEntry;

/**
 * Holds three ScreenProvider instances with indices 0 to 2 and a trailing 1, unlike the trailing 0
 * used in ActivityComponentImpl.
 */
public final class ViewWithFragmentCImpl implements ViewWithFragmentEntry, ComponentHolder {
  public final SingletonCImpl singletonComponent;

  public ScreenProvider fragmentProvider1;

  public ScreenProvider fragmentProvider2;

  public ScreenProvider fragmentProvider3;

  public ViewWithFragmentCImpl(SingletonCImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    // These are stored bare, without CachedProvider, unlike the activity-level providers. Each
    // get() goes straight to ScreenProvider.
    this.fragmentProvider1 = new ScreenProvider(singletonComponent, this, 0, 1);
    this.fragmentProvider2 = new ScreenProvider(singletonComponent, this, 1, 1);
    this.fragmentProvider3 = new ScreenProvider(singletonComponent, this, 2, 1);
  }
}
