/*
 * Provider that builds a new PerformanceMonitor on every get, fetching each of seven dependencies
 * from its own provider at that moment. Field names do not match what get casts them to:
 * analyticsProvider must yield a PerfConfig and sessionProvider an InstallationsSource. A mismatch
 * fails with a ClassCastException.
 */
package perf;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import components.ComponentProvider;

import inject.Provider;

import installations.InstallationsSource;

import firebasecore.FirebaseApp;

import perfconfig.PerfConfig;

public final class PerfComponentsProvider implements Provider
{
    public final Provider firebaseAppProvider;
    public final Provider gaugeSettingsProvider;
    public final Provider remoteConfigProvider;
    public final Provider sessionManagerProvider;
    public final Provider sessionProvider;
    public final Provider settingsProvider;
    public final Provider analyticsProvider;
    
    /**
     * Parameters reach PerformanceMonitor in this same order, even though the fields are declared
     * in a different one.
     */
    public PerfComponentsProvider(final Provider firebaseAppProvider, final Provider settingsProvider, final Provider sessionProvider, final Provider gaugeSettingsProvider, final Provider remoteConfigProvider, final Provider analyticsProvider, final Provider sessionManagerProvider) {
        this.firebaseAppProvider = firebaseAppProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.gaugeSettingsProvider = gaugeSettingsProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so two calls produce two separate monitors.
        return new PerformanceMonitor((FirebaseApp)this.firebaseAppProvider.get(), (ComponentProvider)this.settingsProvider.get(), (InstallationsSource)this.sessionProvider.get(), (ComponentProvider)this.gaugeSettingsProvider.get(), (RemoteConfigManager)this.remoteConfigProvider.get(), (PerfConfig)this.analyticsProvider.get(), (SessionManager)this.sessionManagerProvider.get());
    }
}
