/*
 * Contract for accepting a Crashlytics breadcrumb handler; implementations decide what registering
 * means.
 */
package crashlytics;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

public interface BreadcrumbHandlerRegistrar
{
    void register(final BreadcrumbHandler event);
}
