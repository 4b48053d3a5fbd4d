package common

/** Saves the PIN state after a matching PIN, under the name PrivateFolderActivityA uses. */
internal typealias SyncPrivateFiles = app.handlers.PrivateFolderSyncCoroutine
