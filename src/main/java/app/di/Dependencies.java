/*
 * Holds four values that DependencyProvider returns by id. The two ad fields share one type and
 * are told apart only by which field they occupy.
 */
package app.di;

import q9.g_2;

import ua.c_2;

import va.d_2;

public final class Dependencies {
    public final g_2 config;
    public final d_2 store;
    public final c_2 primaryAds;
    public final c_2 secondaryAds;

    public Dependencies(g_2 config, d_2 preferenceStore, c_2 primaryAds, c_2 secondaryAds) {
        this.config = config;
        this.store = preferenceStore;
        this.primaryAds = primaryAds;
        this.secondaryAds = secondaryAds;
    }
}
