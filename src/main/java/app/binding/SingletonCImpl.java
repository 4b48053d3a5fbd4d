package app.binding;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Application-wide component. Every other component in this package holds a reference to one
 * instance of it and reads these provider fields directly.
 */
public final class SingletonCImpl implements SingletonComponent {
  public final SingletonCImpl self = this;

  public final ApplicationContextModule applicationModule;

  public Provider cacheDataSourceFactoryProvider;

  public Provider serviceFactoryProvider;

  public Provider sharedPreferencesProvider;

  public Provider prefsHelperProvider;

  public Provider connectivityManagerProvider;

  public Provider networkCheckerProvider;

  public Provider appOpenManagerProvider;

  public Provider inputMethodManagerProvider;

  public Provider keyboardHiderProvider;

  public Provider preferenceStoreProvider;

  public Provider interstitialAdManagerProvider;

  public Provider adManagerProvider;

  public Provider requestManagerProvider;

  public Provider clipboardManagerProvider;

  public Provider coroutineScopeProvider;

  public Provider mainDispatcherProvider;

  public Provider clipboardHelperProvider;

  public Provider statusFileManagerProvider;

  public Provider audioFocusHelperProvider;

  public Provider trackSelectorProvider;

  public Provider downloadAnimationProvider;

  public Provider sharedStateProvider;

  public Provider downloadManagerProvider;

  public Provider requestOptionsProvider;

  public Provider shakeAnimationProvider;

  public Provider mediaSourceFactoryProvider;

  public Provider sourceFactoryProvider;

  public Provider gagRetrofitBuilderProvider;

  public Provider gagRepositoryProvider;

  public Provider appDatabaseProvider;

  public Provider messageRepositoryProvider;

  public Provider messageRecoveryRepositoryProvider;

  public Provider trendRetrofitBuilderProvider;

  public Provider trendVideoApiProvider;

  public Provider trendVideoRepositoryProvider;

  public Provider notificationManagerProvider;

  public Provider fetchConfigProvider;

  public SingletonCImpl(ApplicationContextModule applicationModuleParam) {
    this.applicationModule = applicationModuleParam;
    // The index given to each ServiceProvider does not follow the field order. For example,
    // prefsHelperProvider uses 2, networkCheckerProvider uses 5 and clipboardHelperProvider uses
    // 13. ServiceProvider reads its sibling bindings by these field names, so keep each field with
    // its index.
    this.cacheDataSourceFactoryProvider = DoubleCheck.provider(new ServiceProvider(self, 1));
    // Index 0 is single-checked; indices 1 to 36 are each double-checked once.
    ServiceProvider serviceProvider = new ServiceProvider(self, 0);
    this.serviceFactoryProvider = SingleCheck.provider(serviceProvider);
    this.sharedPreferencesProvider = DoubleCheck.provider(new ServiceProvider(self, 3));
    this.prefsHelperProvider = DoubleCheck.provider(new ServiceProvider(self, 2));
    this.connectivityManagerProvider = DoubleCheck.provider(new ServiceProvider(self, 6));
    this.networkCheckerProvider = DoubleCheck.provider(new ServiceProvider(self, 5));
    this.appOpenManagerProvider = DoubleCheck.provider(new ServiceProvider(self, 4));
    this.inputMethodManagerProvider = DoubleCheck.provider(new ServiceProvider(self, 8));
    this.keyboardHiderProvider = DoubleCheck.provider(new ServiceProvider(self, 7));
    this.preferenceStoreProvider = DoubleCheck.provider(new ServiceProvider(self, 9));
    this.interstitialAdManagerProvider = DoubleCheck.provider(new ServiceProvider(self, 10));
    this.adManagerProvider = DoubleCheck.provider(new ServiceProvider(self, 11));
    this.requestManagerProvider = DoubleCheck.provider(new ServiceProvider(self, 12));
    this.clipboardManagerProvider = DoubleCheck.provider(new ServiceProvider(self, 14));
    this.coroutineScopeProvider = DoubleCheck.provider(new ServiceProvider(self, 15));
    this.mainDispatcherProvider = DoubleCheck.provider(new ServiceProvider(self, 16));
    this.clipboardHelperProvider = DoubleCheck.provider(new ServiceProvider(self, 13));
    this.statusFileManagerProvider = DoubleCheck.provider(new ServiceProvider(self, 17));
    this.audioFocusHelperProvider = DoubleCheck.provider(new ServiceProvider(self, 18));
    this.trackSelectorProvider = DoubleCheck.provider(new ServiceProvider(self, 19));
    this.downloadAnimationProvider = DoubleCheck.provider(new ServiceProvider(self, 20));
    this.sharedStateProvider = DoubleCheck.provider(new ServiceProvider(self, 21));
    this.downloadManagerProvider = DoubleCheck.provider(new ServiceProvider(self, 22));
    this.requestOptionsProvider = DoubleCheck.provider(new ServiceProvider(self, 23));
    this.shakeAnimationProvider = DoubleCheck.provider(new ServiceProvider(self, 24));
    this.mediaSourceFactoryProvider = DoubleCheck.provider(new ServiceProvider(self, 25));
    this.sourceFactoryProvider = DoubleCheck.provider(new ServiceProvider(self, 26));
    this.gagRetrofitBuilderProvider = DoubleCheck.provider(new ServiceProvider(self, 28));
    this.gagRepositoryProvider = DoubleCheck.provider(new ServiceProvider(self, 27));
    this.appDatabaseProvider = DoubleCheck.provider(new ServiceProvider(self, 30));
    this.messageRepositoryProvider = DoubleCheck.provider(new ServiceProvider(self, 29));
    this.messageRecoveryRepositoryProvider = DoubleCheck.provider(new ServiceProvider(self, 31));
    this.trendRetrofitBuilderProvider = DoubleCheck.provider(new ServiceProvider(self, 34));
    this.trendVideoApiProvider = DoubleCheck.provider(new ServiceProvider(self, 33));
    this.trendVideoRepositoryProvider = DoubleCheck.provider(new ServiceProvider(self, 32));
    this.notificationManagerProvider = DoubleCheck.provider(new ServiceProvider(self, 35));
    this.fetchConfigProvider = DoubleCheck.provider(new ServiceProvider(self, 36));
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(self);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(self);
  }
}
