package app.shorts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * The main dispatcher the load jobs hand their results back on: the one Hilt injects into the
 * fragment (ServiceProvider's provideMainDispatcher, Dispatchers.Main).
 */
val ShortsFragment.mainCoroutineDispatcher: MainCoroutineDispatcher get() = Dispatchers.Main
