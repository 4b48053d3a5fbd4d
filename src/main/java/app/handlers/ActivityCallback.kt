package app.handlers

/** The interstitial callback (kind 5: SplashActivityA), under the name SplashActivityA uses. */
typealias ActivityCallback = ActionRunnable
