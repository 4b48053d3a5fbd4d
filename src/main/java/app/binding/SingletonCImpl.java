/*
 * Builds the application-wide provider set once, in its constructor. Thirty-five numbered
 * providers come from StringUtils.provider, each given this component and an index.
 * singletonProvider2 comes from a ServiceProvider behind SingleCheck. Two more ServiceProviders,
 * behind DoubleCheck, supply the fetch configuration and the purchase helper. The constructor then
 * copies each numbered provider into its named fields, so the copying block must stay after the
 * creation block or the names would hold null. Retained and service components reach these
 * providers through the builders returned here, and each builder receives this same instance.
 */
package app.binding;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import app.util.StringUtils;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

/**
 * Application-wide component. Every other component in this package holds a reference to one
 * instance of it and reads these provider fields directly.
 * Each provider is held under its binding's name and under singletonProviderN, N being its place
 * in field order; a few also under the name of the field they fill (prefRepositoryProvider and the
 * like).
 */
public final class SingletonCImpl implements SingletonComponent {
  /**
   * Same object as this. Field initializers run before the constructor body, so it is already set
   * when the constructor hands it to the providers.
   */
  public final SingletonCImpl self = this;

  public final ApplicationContextModule applicationModule;

  public Provider cacheDataSourceFactoryProvider, singletonProvider1;

  public Provider serviceFactoryProvider, singletonProvider2;

  public Provider sharedPreferencesProvider, singletonProvider3;

  /**
   * PrefsHelper provider. Every case of HiltInjectableActivity.injectActivity reads it as
   * singletonProvider4, and ActivityComponentImpl.createAppTracker reads it too.
   */
  public Provider prefsHelperProvider, singletonProvider4, prefRepositoryProvider;

  public Provider connectivityManagerProvider, singletonProvider5;

  /**
   * NetworkChecker provider, read in the same two ways as provider 4.
   */
  public Provider networkCheckerProvider, singletonProvider6, internetControllerProvider;

  public Provider appOpenManagerProvider, singletonProvider7;

  public Provider inputMethodManagerProvider, singletonProvider8;

  public Provider keyboardHiderProvider, singletonProvider9, inputControllerProvider;

  public Provider preferenceStoreProvider, singletonProvider10, dataStoreManagerProvider;

  /**
   * The shared InterstitialAdManager that injected activities receive as interstitialController.
   * Their appTracker is a separate instance built by ActivityComponentImpl.
   */
  public Provider interstitialAdManagerProvider, singletonProvider11, interstitialControllerProvider;

  public Provider adManagerProvider, singletonProvider12;

  /**
   * Glide RequestManager. It is injected directly into the exit, effect, photo-edit and upgrade
   * screens, and passed into MediaAdapter for the photo screen.
   */
  public Provider requestManagerProvider, singletonProvider13;

  public Provider clipboardManagerProvider, singletonProvider14;

  public Provider coroutineScopeProvider, singletonProvider15;

  public Provider mainDispatcherProvider, singletonProvider16;

  public Provider clipboardHelperProvider, singletonProvider17;

  /**
   * All three names hold provider 18, which the player, main and photo screens read as a
   * StatusFileManager.
   */
  public Provider statusFileManagerProvider, singletonProvider18, fetchHelperProvider;

  public Provider audioFocusHelperProvider, singletonProvider19;

  public Provider trackSelectorProvider, singletonProvider20;

  /**
   * Provider 21 yields the Animation that the main screen stores as animDownload and the photo
   * screen as downloadAnimation.
   */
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

  /**
   * One of the two providers without a number. Both are DoubleCheck-wrapped below, so each builds
   * its object once for the life of this component.
   */
  public Provider fetchConfigProvider;

  /**
   * The upgrade-premium screen's injection reads this as its ProductPurchaseHelper.
   */
  public Provider productPurchaseHelperProvider;

  public SingletonCImpl(ApplicationContextModule applicationModuleParam) {
    this.applicationModule = applicationModuleParam;
    // The index passed to StringUtils.provider is not always the field number. Provider 1 gets 1,
    // but several later fields get other indices.
    this.singletonProvider1 = StringUtils.provider(self, 1);
    ServiceProvider serviceProvider = new ServiceProvider(self, 0);
    // wrap in a single-instance cache unless the provider already caches
    this.singletonProvider2 = SingleCheck.provider(serviceProvider);
    this.singletonProvider3 = StringUtils.provider(self, 3);
    // For example, singletonProvider4 is built with index 2, singletonProvider6 with 5 and
    // singletonProvider7 with 4, so the field number alone does not give the index.
    this.singletonProvider4 = StringUtils.provider(self, 2);
    this.singletonProvider5 = StringUtils.provider(self, 6);
    this.singletonProvider6 = StringUtils.provider(self, 5);
    this.singletonProvider7 = StringUtils.provider(self, 4);
    this.singletonProvider8 = StringUtils.provider(self, 8);
    this.singletonProvider9 = StringUtils.provider(self, 7);
    this.singletonProvider10 = StringUtils.provider(self, 9);
    this.singletonProvider11 = StringUtils.provider(self, 10);
    this.singletonProvider12 = StringUtils.provider(self, 11);
    this.singletonProvider13 = StringUtils.provider(self, 12);
    this.singletonProvider14 = StringUtils.provider(self, 14);
    this.singletonProvider15 = StringUtils.provider(self, 15);
    this.singletonProvider16 = StringUtils.provider(self, 16);
    // Provider 17 takes index 13, and providers 18 to 28 then run one below their own number.
    this.singletonProvider17 = StringUtils.provider(self, 13);
    this.singletonProvider18 = StringUtils.provider(self, 17);
    this.singletonProvider19 = StringUtils.provider(self, 18);
    this.singletonProvider20 = StringUtils.provider(self, 19);
    this.singletonProvider21 = StringUtils.provider(self, 20);
    this.singletonProvider22 = StringUtils.provider(self, 21);
    this.singletonProvider23 = StringUtils.provider(self, 22);
    this.singletonProvider24 = StringUtils.provider(self, 23);
    this.singletonProvider25 = StringUtils.provider(self, 24);
    this.singletonProvider26 = StringUtils.provider(self, 25);
    this.singletonProvider27 = StringUtils.provider(self, 26);
    this.singletonProvider28 = StringUtils.provider(self, 28);
    // Provider 29 takes 27, after provider 28 took 28.
    this.singletonProvider29 = StringUtils.provider(self, 27);
    this.singletonProvider30 = StringUtils.provider(self, 30);
    // Provider 31 takes 29, while providers 30 and 32 take 30 and 31.
    this.singletonProvider31 = StringUtils.provider(self, 29);
    this.singletonProvider32 = StringUtils.provider(self, 31);
    // Providers 33 to 35 take 34, 33 and 32 in turn, and provider 36 takes 35.
    this.singletonProvider33 = StringUtils.provider(self, 34);
    this.singletonProvider34 = StringUtils.provider(self, 33);
    this.singletonProvider35 = StringUtils.provider(self, 32);
    this.singletonProvider36 = StringUtils.provider(self, 35);
    // ServiceProvider indices continue from the 0 used for provider 2. DoubleCheck builds the
    // object on the first get() and returns it on later calls, locking so that concurrent first
    // calls still yield one instance.
    this.fetchConfigProvider = DoubleCheck.provider(new ServiceProvider(self, 36));
    this.productPurchaseHelperProvider = DoubleCheck.provider(new ServiceProvider(self, 37));
    // The same providers under the names of their bindings and of the fields they fill.
    this.cacheDataSourceFactoryProvider = singletonProvider1;
    this.serviceFactoryProvider = singletonProvider2;
    this.sharedPreferencesProvider = singletonProvider3;
    // Chained assignment gives all three names the very same Provider object, so a read through
    // any of them behaves the same.
    this.prefRepositoryProvider = this.prefsHelperProvider = singletonProvider4;
    this.connectivityManagerProvider = singletonProvider5;
    this.internetControllerProvider = this.networkCheckerProvider = singletonProvider6;
    this.appOpenManagerProvider = singletonProvider7;
    this.inputMethodManagerProvider = singletonProvider8;
    this.inputControllerProvider = this.keyboardHiderProvider = singletonProvider9;
    this.dataStoreManagerProvider = this.preferenceStoreProvider = singletonProvider10;
    this.interstitialControllerProvider = this.interstitialAdManagerProvider = singletonProvider11;
    this.adManagerProvider = singletonProvider12;
    this.requestManagerProvider = singletonProvider13;
    this.clipboardManagerProvider = singletonProvider14;
    this.coroutineScopeProvider = singletonProvider15;
    this.mainDispatcherProvider = singletonProvider16;
    this.clipboardHelperProvider = singletonProvider17;
    this.fetchHelperProvider = this.statusFileManagerProvider = singletonProvider18;
    this.audioFocusHelperProvider = singletonProvider19;
    this.trackSelectorProvider = singletonProvider20;
    this.downloadAnimationProvider = singletonProvider21;
    this.sharedStateProvider = singletonProvider22;
    this.downloadManagerProvider = singletonProvider23;
    this.requestOptionsProvider = singletonProvider24;
    this.shakeAnimationProvider = singletonProvider25;
    this.mediaSourceFactoryProvider = singletonProvider26;
    this.sourceFactoryProvider = singletonProvider27;
    this.gagRetrofitBuilderProvider = singletonProvider28;
    this.gagRepositoryProvider = singletonProvider29;
    this.appDatabaseProvider = singletonProvider30;
    this.messageRepositoryProvider = singletonProvider31;
    this.messageRecoveryRepositoryProvider = singletonProvider32;
    this.trendRetrofitBuilderProvider = singletonProvider33;
    this.trendVideoApiProvider = singletonProvider34;
    this.trendVideoRepositoryProvider = singletonProvider35;
    this.notificationManagerProvider = singletonProvider36;
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder holding this component, so every retained component made
    // from it reads the same singleton providers.
    return new ActivityRetainedCBuilder(self);
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // A new empty set on each call, which leaves Hilt on its default for the fragment getContext
    // fix.
    return Collections.emptySet();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Same pattern for service components. ServiceCImpl stores the instance it is given.
    return new ServiceCBuilder(self);
  }
}
