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
 * Each provider is held under its binding's name and under singletonProviderN, N being its place
 * in field order; a few also under the name of the field they fill (prefRepositoryProvider and the
 * like).
 */
public final class SingletonCImpl implements SingletonComponent {
  public final SingletonCImpl self = this;

  public final ApplicationContextModule applicationModule;

  public Provider cacheDataSourceFactoryProvider, singletonProvider1;

  public Provider serviceFactoryProvider, singletonProvider2;

  public Provider sharedPreferencesProvider, singletonProvider3;

  public Provider prefsHelperProvider, singletonProvider4, prefRepositoryProvider;

  public Provider connectivityManagerProvider, singletonProvider5;

  public Provider networkCheckerProvider, singletonProvider6, internetControllerProvider;

  public Provider appOpenManagerProvider, singletonProvider7;

  public Provider inputMethodManagerProvider, singletonProvider8;

  public Provider keyboardHiderProvider, singletonProvider9, inputControllerProvider;

  public Provider preferenceStoreProvider, singletonProvider10, dataStoreManagerProvider;

  public Provider interstitialAdManagerProvider, singletonProvider11, interstitialControllerProvider;

  public Provider adManagerProvider, singletonProvider12;

  public Provider requestManagerProvider, singletonProvider13;

  public Provider clipboardManagerProvider, singletonProvider14;

  public Provider coroutineScopeProvider, singletonProvider15;

  public Provider mainDispatcherProvider, singletonProvider16;

  public Provider clipboardHelperProvider, singletonProvider17;

  public Provider statusFileManagerProvider, singletonProvider18, fetchHelperProvider;

  public Provider audioFocusHelperProvider, singletonProvider19;

  public Provider trackSelectorProvider, singletonProvider20;

  public Provider downloadAnimationProvider, singletonProvider21;

  public Provider sharedStateProvider, singletonProvider22;

  public Provider downloadManagerProvider, singletonProvider23;

  public Provider requestOptionsProvider, singletonProvider24;

  public Provider shakeAnimationProvider, singletonProvider25;

  public Provider mediaSourceFactoryProvider, singletonProvider26;

  public Provider sourceFactoryProvider, singletonProvider27;

  public Provider gagRetrofitBuilderProvider, singletonProvider28;

  public Provider gagRepositoryProvider, singletonProvider29;

  public Provider appDatabaseProvider, singletonProvider30;

  public Provider messageRepositoryProvider, singletonProvider31;

  public Provider messageRecoveryRepositoryProvider, singletonProvider32;

  public Provider trendRetrofitBuilderProvider, singletonProvider33;

  public Provider trendVideoApiProvider, singletonProvider34;

  public Provider trendVideoRepositoryProvider, singletonProvider35;

  public Provider notificationManagerProvider, singletonProvider36;

  public Provider fetchConfigProvider;

  public SingletonCImpl(ApplicationContextModule applicationModuleParam) {
    this.applicationModule = applicationModuleParam;
    // The index given to each ServiceProvider does not follow the field number. For example,
    // singletonProvider4 uses 2, singletonProvider6 uses 5 and singletonProvider17 uses 13.
    // Callers read fields by name and cast the result, so a swapped index surfaces as a
    // ClassCastException at get() time.
    this.singletonProvider1 = this.cacheDataSourceFactoryProvider = DoubleCheck.provider(new ServiceProvider(self, 1));
    // Index 0 is single-checked; indices 1 to 36 are each double-checked once.
    ServiceProvider serviceProvider = new ServiceProvider(self, 0);
    this.singletonProvider2 = this.serviceFactoryProvider = SingleCheck.provider(serviceProvider);
    this.singletonProvider3 = this.sharedPreferencesProvider = DoubleCheck.provider(new ServiceProvider(self, 3));
    this.singletonProvider4 = this.prefRepositoryProvider = this.prefsHelperProvider = DoubleCheck.provider(new ServiceProvider(self, 2));
    this.singletonProvider5 = this.connectivityManagerProvider = DoubleCheck.provider(new ServiceProvider(self, 6));
    this.singletonProvider6 = this.internetControllerProvider = this.networkCheckerProvider = DoubleCheck.provider(new ServiceProvider(self, 5));
    this.singletonProvider7 = this.appOpenManagerProvider = DoubleCheck.provider(new ServiceProvider(self, 4));
    this.singletonProvider8 = this.inputMethodManagerProvider = DoubleCheck.provider(new ServiceProvider(self, 8));
    this.singletonProvider9 = this.inputControllerProvider = this.keyboardHiderProvider = DoubleCheck.provider(new ServiceProvider(self, 7));
    this.singletonProvider10 = this.dataStoreManagerProvider = this.preferenceStoreProvider = DoubleCheck.provider(new ServiceProvider(self, 9));
    this.singletonProvider11 = this.interstitialControllerProvider = this.interstitialAdManagerProvider = DoubleCheck.provider(new ServiceProvider(self, 10));
    this.singletonProvider12 = this.adManagerProvider = DoubleCheck.provider(new ServiceProvider(self, 11));
    this.singletonProvider13 = this.requestManagerProvider = DoubleCheck.provider(new ServiceProvider(self, 12));
    this.singletonProvider14 = this.clipboardManagerProvider = DoubleCheck.provider(new ServiceProvider(self, 14));
    this.singletonProvider15 = this.coroutineScopeProvider = DoubleCheck.provider(new ServiceProvider(self, 15));
    this.singletonProvider16 = this.mainDispatcherProvider = DoubleCheck.provider(new ServiceProvider(self, 16));
    this.singletonProvider17 = this.clipboardHelperProvider = DoubleCheck.provider(new ServiceProvider(self, 13));
    this.singletonProvider18 = this.fetchHelperProvider = this.statusFileManagerProvider = DoubleCheck.provider(new ServiceProvider(self, 17));
    this.singletonProvider19 = this.audioFocusHelperProvider = DoubleCheck.provider(new ServiceProvider(self, 18));
    this.singletonProvider20 = this.trackSelectorProvider = DoubleCheck.provider(new ServiceProvider(self, 19));
    this.singletonProvider21 = this.downloadAnimationProvider = DoubleCheck.provider(new ServiceProvider(self, 20));
    this.singletonProvider22 = this.sharedStateProvider = DoubleCheck.provider(new ServiceProvider(self, 21));
    this.singletonProvider23 = this.downloadManagerProvider = DoubleCheck.provider(new ServiceProvider(self, 22));
    this.singletonProvider24 = this.requestOptionsProvider = DoubleCheck.provider(new ServiceProvider(self, 23));
    this.singletonProvider25 = this.shakeAnimationProvider = DoubleCheck.provider(new ServiceProvider(self, 24));
    this.singletonProvider26 = this.mediaSourceFactoryProvider = DoubleCheck.provider(new ServiceProvider(self, 25));
    this.singletonProvider27 = this.sourceFactoryProvider = DoubleCheck.provider(new ServiceProvider(self, 26));
    this.singletonProvider28 = this.gagRetrofitBuilderProvider = DoubleCheck.provider(new ServiceProvider(self, 28));
    this.singletonProvider29 = this.gagRepositoryProvider = DoubleCheck.provider(new ServiceProvider(self, 27));
    this.singletonProvider30 = this.appDatabaseProvider = DoubleCheck.provider(new ServiceProvider(self, 30));
    this.singletonProvider31 = this.messageRepositoryProvider = DoubleCheck.provider(new ServiceProvider(self, 29));
    this.singletonProvider32 = this.messageRecoveryRepositoryProvider = DoubleCheck.provider(new ServiceProvider(self, 31));
    this.singletonProvider33 = this.trendRetrofitBuilderProvider = DoubleCheck.provider(new ServiceProvider(self, 34));
    this.singletonProvider34 = this.trendVideoApiProvider = DoubleCheck.provider(new ServiceProvider(self, 33));
    this.singletonProvider35 = this.trendVideoRepositoryProvider = DoubleCheck.provider(new ServiceProvider(self, 32));
    this.singletonProvider36 = this.notificationManagerProvider = DoubleCheck.provider(new ServiceProvider(self, 35));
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
