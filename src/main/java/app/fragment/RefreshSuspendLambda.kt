package app.fragment

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

    /*
    * Wraps the grid mode back to the first one past the last and saves it
    * */
    suspend fun DownloadedStatusesTabFragment.refreshSuspendLambda() {
        // Only values above 4 wrap, e.g. 5 becomes 1; 0 or negative values are saved unchanged.
        if (tabIndex > 4) tabIndex = 1
        preferenceStore.saveGridViewState(tabIndex)
    }

/** The grid-mode save launched by the tab host's layout button. */
class RefreshSuspendLambda(private val fragment: DownloadedStatusesTabFragment) : suspend (CoroutineScope) -> Unit {
    /** The form the Java launcher calls, with the coroutine's completion (null). */
    constructor(fragment: DownloadedStatusesTabFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = fragment.refreshSuspendLambda()
}
