/*
 * Supplies one object per id from get(). Ids 0, 4 and 5 return values from static getters, ids 1
 * to 3 return fields of the shared Dependencies, and any other id returns the secondary ad value.
 * Each value passes through x_2.f before it is returned.
 */
package app.di;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import fa.x_2;

import q9.g_2;

import ua.c_2;

import va.d_2;

public final class DependencyProvider implements nd.a_2 {
    /**
     * Fixed at construction; several providers with different ids can share one Dependencies.
     */
    public final int id;
    public final Dependencies deps;

    public DependencyProvider(Dependencies deps, int id) {
        this.id = id;
        this.deps = deps;
    }

    @Override
    public final Object get() {
        // Nothing is cached here: each get() reads the field or calls the getter again.
        switch (this.id) {
            case 0: {
                eb.a_2 perfConfig = eb.a_2.e();
                x_2.f(perfConfig);
                return perfConfig;
            }

            case 1: {
                g_2 config = deps.config;
                x_2.f(config);
                return config;
            }

            case 2: {
                d_2 store = deps.store;
                x_2.f(store);
                return store;
            }

            case 3: {
                c_2 primaryAds = deps.primaryAds;
                x_2.f(primaryAds);
                return primaryAds;
            }

            case 4: {
                RemoteConfigManager instance = RemoteConfigManager.getInstance();
                x_2.f(instance);
                return instance;
            }

            case 5: {
                SessionManager instance = SessionManager.getInstance();
                x_2.f(instance);
                return instance;
            }

            default: {
                // Case 3 is handled above, so this always yields the secondary provider
                int switchingField = this.id;
                c_2 res;
                if (switchingField == 3) {
                    res = this.deps.primaryAds;
                    x_2.f(res);
                } else {
                    res = this.deps.secondaryAds;
                    x_2.f(res);
                }

                return res;
            }
        }
    }
}
