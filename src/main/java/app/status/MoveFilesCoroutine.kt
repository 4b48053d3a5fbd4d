/*
 * Moves the media items at the given positions into fileDir by copying each one and then deleting
 * its source. Each deleted position is reported through onUpdate, and the move ends with
 * onComplete(true); both run on the file manager's dispatcher. MoveFilesCoroutine stores all the
 * arguments so the move can run as a suspend lambda.
 */
package app.status

import android.content.ContentResolver
import android.os.Build
import android.provider.DocumentsContract
import app.model.StatusMediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

private suspend inline fun moveFiles(
    moveSelectedPositionList: ArrayList<Int>,
    fileManager: StatusFileManager,
    mediaList: List<StatusMediaItem>,
    fileDir: File,
    contentResolver: ContentResolver,
    crossinline onUpdate: (Int) -> Unit,
    crossinline onComplete: (Boolean) -> Unit
) {
    // Reverses the caller's list in place; with ascending input, onUpdate reports the highest
    // position first, so a receiver removing rows keeps the lower indices valid.
    moveSelectedPositionList.reverse()
    var file: File?
    var inputStream: InputStream
    var outputStream: FileOutputStream
    var destinationFile: File
    var mp32: StatusMediaItem
    for (i in moveSelectedPositionList) {
        mp32 = mediaList[i]
        // On R and later the source is looked up by file name under MediaScanner.savedPath();
        // earlier releases use the item's own path.
        file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            File(MediaScanner.savedPath(), mp32.fileName)
        else File(mp32.path)

        if (file.exists()) {
            // The copy keeps the source file name, and FileOutputStream overwrites any existing
            // file with that name in fileDir.
            destinationFile = File(fileDir, mp32.fileName)

            inputStream = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                // On R the bytes are read through the content URI rather than the file; the !!
                // throws if the URI or the stream is null.
                contentResolver.openInputStream(mp32.uri!!)!!
            else FileInputStream(file)

            // use closes both streams even if copyTo throws, but such an exception ends the whole
            // move without onComplete.
            inputStream.use { input ->
                outputStream = FileOutputStream(destinationFile)
                outputStream.use { input.copyTo(it) }
            }
        }

        // Deletion runs only when the file was found and copied. onUpdate fires only after a delete succeeds;
        // on R and later a thrown delete is skipped silently.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && file.exists()) {
            try {
                DocumentsContract.deleteDocument(contentResolver, mp32.uri!!)
                withContext(fileManager.dispatcher) { onUpdate(i) }
            } catch (_: Exception) {}
        } else if (file.exists() && file.delete()) {
            withContext(fileManager.dispatcher) { onUpdate(i) }
        }
    }

    // Reached only when the loop finishes, and it always reports true.
    withContext(fileManager.dispatcher) { onComplete(true) }
}

class MoveFilesCoroutine(
    private val moveSelectedPositionList: ArrayList<Int>,
    private val fileManager: StatusFileManager,
    private val mediaList: List<StatusMediaItem>,
    private val fileDir: File,
    private val contentResolver: ContentResolver,
    private val onUpdate: (Int) -> Unit,
    private val onComplete: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) =
        moveFiles(moveSelectedPositionList, fileManager, mediaList, fileDir, contentResolver, onUpdate, onComplete)
}
