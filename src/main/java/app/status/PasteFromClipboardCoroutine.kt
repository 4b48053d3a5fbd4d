/*
 * Reads the first clipboard item as trimmed text and passes it to the callback on the helper's
 * main dispatcher. An empty clipboard or any error yields an empty string.
 * PasteFromClipboardCoroutine lets this run as a suspend lambda.
 */
package app.status

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

private suspend inline fun pasteFromClipboard(
    clipboardHelper: ClipboardHelper,
    crossinline callback: (String) -> Unit
) {
    var text = ""
    val clipboardData = clipboardHelper.clipboardManager.primaryClip
    clipboardData?.let { clipData ->
        try {
            if (clipData.itemCount > 0) {
                val clipboardItem = clipData.getItemAt(0)
                clipboardItem?.let {
                    text = it.coerceToText(clipboardHelper.context).toString().trim()
                }
            }
        } catch (_: Exception) {}
    }

    // Text that reads exactly null is also turned into an empty string.
    if (text == "null") {
        text = ""
    }

    withContext(clipboardHelper.mainDispatcher) { callback(text) }
}

class PasteFromClipboardCoroutine(
    private val clipboardHelper: ClipboardHelper,
    private val callback: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) = pasteFromClipboard(clipboardHelper, callback)
}
