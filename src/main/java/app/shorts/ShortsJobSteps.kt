package app.shorts

import kotlinx.coroutines.CoroutineScope

/*
 * The shorts jobs' main-thread steps (Java SuspendLambda classes) in the form the jobs hand them to
 * withContext: without the completion argument, as the suspend block each one is.
 */

@Suppress("UNCHECKED_CAST")
fun PostListSaveCoroutine(fragment: ShortsFragment, list: ArrayList<*>) =
    PostListSaveCoroutine(fragment, list, null) as suspend CoroutineScope.() -> Unit

@Suppress("UNCHECKED_CAST")
fun PendingPagesFlushCoroutine(fragment: ShortsFragment) =
    PendingPagesFlushCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit

@Suppress("UNCHECKED_CAST")
fun TrendListSaveCoroutine(fragment: ShortsFragment, list: ArrayList<*>) =
    TrendListSaveCoroutine(fragment, list, null) as suspend CoroutineScope.() -> Unit

@Suppress("UNCHECKED_CAST")
fun NextCursorResetCoroutine(fragment: ShortsFragment) =
    NextCursorResetCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit
