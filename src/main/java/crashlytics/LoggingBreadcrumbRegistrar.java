/*
 * Registrar that never keeps the handler. When debug logging is enabled for the
 * FirebaseCrashlytics tag, it only logs that registration could not happen.
 */
package crashlytics;

import android.util.Log;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

public final class LoggingBreadcrumbRegistrar implements BreadcrumbHandlerRegistrar
{
    @Override
    public final void register(final BreadcrumbHandler breadcrumbEvent) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", (Throwable)null);
        }
    }
}
