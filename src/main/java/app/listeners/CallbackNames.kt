package app.listeners

/** The row-click and toolbar callbacks (app.callbacks) under the package the saved page imports them from. */
typealias ItemClickListener = app.callbacks.ItemClickListener
typealias LifecycleListener = app.callbacks.LifecycleListener
