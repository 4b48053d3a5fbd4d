package app.config;

import app.handlers.SplashActivityHolder;

/**
 * State of the remote-config fetch started by the splash screen: the screen waiting for the
 * result, and whether a fetch may still be started. One instance lives in the singleton component.
 */
public final class FetchConfig {
    public SplashActivityHolder callback;

    public boolean canFetch = true;
}
