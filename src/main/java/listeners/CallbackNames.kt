package listeners

/** The row-click, toolbar and selection-bar callbacks (app.callbacks) under the package the private page imports them from. */
typealias ItemClickListener = app.callbacks.ItemClickListener
typealias LifecycleListener = app.callbacks.LifecycleListener
typealias SelectionListener = app.callbacks.SelectionListener
