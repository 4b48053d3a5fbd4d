package config;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import app.config.FetchConfig;

/**
 * The realtime Remote Config listener the splash registers: an update is activated at once, so
 * the next read sees the new values. An error keeps the values already active.
 */
public final class ConfigUpdateHandler implements ConfigUpdateListener {
    public final FirebaseRemoteConfig remoteConfig;
    public final FetchConfig config;

    public ConfigUpdateHandler(FirebaseRemoteConfig remoteConfig, FetchConfig config) {
        this.remoteConfig = remoteConfig;
        this.config = config;
    }

    @Override
    public final void onUpdate(ConfigUpdate configUpdate) {
        remoteConfig.activate();
    }

    @Override
    public final void onError(FirebaseRemoteConfigException error) {
    }
}
