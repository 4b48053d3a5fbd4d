package config;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.config.FetchConfig;

/**
 * Ends the splash screen's Remote Config fetch: the splash no longer waits for it. A cancelled
 * fetch, like one that threw, lets a later launch start another.
 */
public final class ConfigFetchListener implements OnFailureListener, OnCanceledListener, OnSuccessListener<Boolean> {
    public final FetchConfig config;

    public ConfigFetchListener(FetchConfig config) {
        this.config = config;
    }

    @Override
    public final void onFailure(Exception exception) {
        config.callback = null;
    }

    @Override
    public final void onSuccess(Boolean activated) {
        config.callback = null;
    }

    @Override
    public final void onCanceled() {
        config.canFetch = true;
        config.callback = null;
    }
}
