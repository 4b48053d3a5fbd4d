package app.listeners

/** The dialog click dispatcher (kind 1: MainActivityA), under the name MainActivityA uses. */
typealias DialogClickListener = app.ui.ClickDispatcher
