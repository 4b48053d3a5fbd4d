package dialogs

/** The splash screen's WebView check, under the name SplashActivityA uses. */
typealias ConfirmDialog = app.dialogs.ConfirmDialog
