package app.binding;

import app.caching.CachedProvider;
import app.caching.SingleCachedProvider;

import app.inject.ComponentHolder;

import app.provide.InstanceProvider;

import app.singleton.SingletonEntry;

import app.strings.StringUtils;

import com.google.android.gms.internal.ads.pe1;

/**
 * Application-wide component. Every other component in this package holds a reference to one
 * instance of it and reads these provider fields directly.
 */
public final class SingletonCImpl implements SingletonComponent, SingletonEntry, dagger.hilt.android.internal.managers.d_2, dagger.hilt.android.internal.managers.i_2, ComponentHolder {
  public final SingletonCImpl self = this;

  public final pe1 applicationModule;

  public InstanceProvider singletonProvider1;

  public InstanceProvider singletonProvider2;

  public InstanceProvider singletonProvider3;

  public InstanceProvider singletonProvider4;

  public InstanceProvider singletonProvider5;

  public InstanceProvider singletonProvider6;

  public InstanceProvider singletonProvider7;

  public InstanceProvider singletonProvider8;

  public InstanceProvider singletonProvider9;

  public InstanceProvider singletonProvider10;

  public InstanceProvider singletonProvider11;

  public InstanceProvider singletonProvider12;

  public InstanceProvider singletonProvider13;

  public InstanceProvider singletonProvider14;

  public InstanceProvider singletonProvider15;

  public InstanceProvider singletonProvider16;

  public InstanceProvider singletonProvider17;

  public InstanceProvider singletonProvider18;

  public InstanceProvider singletonProvider19;

  public InstanceProvider singletonProvider20;

  public InstanceProvider singletonProvider21;

  public InstanceProvider singletonProvider22;

  public InstanceProvider singletonProvider23;

  public InstanceProvider singletonProvider24;

  public InstanceProvider singletonProvider25;

  public InstanceProvider singletonProvider26;

  public InstanceProvider singletonProvider27;

  public InstanceProvider singletonProvider28;

  public InstanceProvider singletonProvider29;

  public InstanceProvider singletonProvider30;

  public InstanceProvider singletonProvider31;

  public InstanceProvider singletonProvider32;

  public InstanceProvider singletonProvider33;

  public InstanceProvider singletonProvider34;

  public InstanceProvider singletonProvider35;

  public InstanceProvider singletonProvider36;

  public SingletonCImpl(pe1 applicationModuleParam) {
    this.applicationModule = applicationModuleParam;
    // The index given to StringUtils.provider does not follow the field number. For example,
    // singletonProvider4 uses 2, singletonProvider6 uses 5 and singletonProvider17 uses 13.
    // Callers read fields by name and cast the result, so a swapped index surfaces as a
    // ClassCastException at get() time.
    this.singletonProvider1 = StringUtils.provider(self, 1);
    // Index 0 goes to ServiceProvider, and indices 1 to 35 each go to exactly one
    // StringUtils.provider call.
    ServiceProvider serviceProvider = new ServiceProvider(self, 0);
    InstanceProvider provider = serviceProvider;
    Object unset = SingleCachedProvider.UNSET;
    // wrap in a single-instance cache unless the provider already caches
    this.singletonProvider2 = !(provider instanceof SingleCachedProvider) && !(provider instanceof CachedProvider) ? new SingleCachedProvider(serviceProvider) : provider;
    this.singletonProvider3 = StringUtils.provider(self, 3);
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
    this.singletonProvider29 = StringUtils.provider(self, 27);
    this.singletonProvider30 = StringUtils.provider(self, 30);
    this.singletonProvider31 = StringUtils.provider(self, 29);
    this.singletonProvider32 = StringUtils.provider(self, 31);
    this.singletonProvider33 = StringUtils.provider(self, 34);
    this.singletonProvider34 = StringUtils.provider(self, 33);
    this.singletonProvider35 = StringUtils.provider(self, 32);
    this.singletonProvider36 = StringUtils.provider(self, 35);
  }
}
