package util;

import dagger.hilt.internal.Preconditions;

/**
 * The Hilt check the shorts fragment bases call on attach, under the name they call it by.
 */
public final class CoroutineHelper {
    private CoroutineHelper() {
    }

    public static void check(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }
}
