package app.status

/** The analytics holder (app.analytics) under the package the saved page imports it from. */
typealias AnalyticsHolder = app.analytics.AnalyticsHolder
