/*
 * Gives a coroutine launcher a step that stores the fragment's selected tab as its grid view
 * state.
 */
package app.fragment

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadTabPage(fragment: MediaTabsFragment) {
    // Values above 4 fall back to 1, so a stored 5 is saved as 1; values up to 4 pass unchanged.
    if (fragment.selectedTab > 4) fragment.selectedTab = 1
    fragment.viewStateStore.saveGridViewState(fragment.selectedTab)
}

class TabPageLoader(private val fragment: MediaTabsFragment) : suspend (CoroutineScope) -> Unit {
    /** The form the Java launcher calls, with the coroutine's completion (null). */
    constructor(fragment: MediaTabsFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = loadTabPage(fragment)
}
