package crashlytics;

import common.BreadcrumbEvent;

/**
 * Takes a breadcrumb event for handler registration.
 */
public interface BreadcrumbHandlerRegistrar
{
    void register(final BreadcrumbEvent event);
}
