package analytics

/** The app's analytics holder, under the name the Kotlin screens import. */
typealias AnalyticsHolder = app.analytics.AnalyticsHolder
