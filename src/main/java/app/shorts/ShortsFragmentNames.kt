package app.shorts

import kotlinx.coroutines.MainCoroutineDispatcher

/** The main dispatcher Hilt injects into the fragment (its tabLayoutHelper field), under the name the load jobs use. */
val ShortsFragment.mainCoroutineDispatcher: MainCoroutineDispatcher get() = tabLayoutHelper
