/*
 * Read-only extension properties on ActivityPrivateBinding; each getter just returns the binding
 * field it aliases, so nothing is inflated or looked up.
 */
package app.fragment

import app.binding2.ActivityPrivateBinding

/** The private folder screen's views under the names PrivateMediaFragment uses. */
val ActivityPrivateBinding.ivSelectAll get() = selectAllIcon
val ActivityPrivateBinding.selectionBar get() = selectionToolbar
val ActivityPrivateBinding.selectionOptions get() = selectionActions
val ActivityPrivateBinding.toolbarLayout get() = toolbar
val ActivityPrivateBinding.layoutButton get() = gridListToggle
val ActivityPrivateBinding.selectionText get() = selectionTitle
/**
 * Same view as selectionOptions; both return selectionActions.
 */
val ActivityPrivateBinding.bottomBar get() = selectionActions
