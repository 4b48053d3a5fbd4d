package app.fragment

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import java.util.ArrayList

    /**
     * Copies or deletes every selected item, removes them from the list
     * and hands the remaining list back on the main dispatcher.
     * @param addToPrivate true copies the selected items, false deletes them
     */
    suspend fun PrivateMediaFragment.removeSelectedSuspendLambda(addToPrivate: Boolean) {
        val positions = ArrayList<Int>()
        // This is the adapter's own list and is changed in place.
        val list = mediaAdapter.items
        list.forEachIndexed { index, item ->
            if (item.isSelected) {
                positions.add(index)
                if (addToPrivate) {
                    // copyFile and deleteFile receive the index from before any removal.
                    copyFile(index, item, true)
                } else {
                    deleteFile(index, item, true)
                }
            }
        }
        // Removing from the highest index down keeps earlier indices valid, e.g. [1, 3] removes 3
        // and then 1.
        positions.reverse()
        positions.forEach {
            list.removeAt(it)
        }
        // The remaining list is handed back on mainCoroutineDispatcher.
        withContext(mainCoroutineDispatcher) {
            mediaLoadCoroutine(list)
        }
    }

class RemoveSelectedSuspendLambda(private val fragment: PrivateMediaFragment, private val addToPrivate: Boolean) : suspend (CoroutineScope) -> Unit {
    /** The form the Java launcher calls, with the coroutine's completion (null). */
    constructor(fragment: PrivateMediaFragment, addToPrivate: Boolean, completion: Continuation<*>?) : this(fragment, addToPrivate)

    override suspend fun invoke(scope: CoroutineScope) = fragment.removeSelectedSuspendLambda(addToPrivate)
}
