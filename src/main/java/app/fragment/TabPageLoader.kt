package app.fragment

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun loadTabPage(fragment: MediaTabsFragment) {
    // Tab values above 4 wrap back to 1 before the value is saved.
    if (fragment.selectedTab > 4) fragment.selectedTab = 1
    suspendCoroutineUninterceptedOrReturn<Unit> { fragment.viewStateStore.saveGridViewState(fragment.selectedTab, it) }
}

class TabPageLoader(private val fragment: MediaTabsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadTabPage(fragment)
}
