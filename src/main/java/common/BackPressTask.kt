package common

/** Saves PIN state 2 when the PIN screen is left with a question set, under the name PrivateFolderActivityA uses. */
internal typealias BackPressTask = app.handlers.PrivateFolderRefreshCoroutine
