package config

/** The splash screen's Remote Config fetch state, under the name SplashActivityA imports. */
typealias FetchConfig = app.config.FetchConfig
