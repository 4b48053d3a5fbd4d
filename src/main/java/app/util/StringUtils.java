package app.util;

import app.binding.ServiceProvider;
import app.binding.SingletonCImpl;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Builds SingletonCImpl's scoped providers: the binding at index is created on the first get()
 * and the same instance is returned after that.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static Provider provider(SingletonCImpl component, int index) {
        return DoubleCheck.provider(new ServiceProvider(component, index));
    }
}
