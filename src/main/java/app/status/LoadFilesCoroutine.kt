/*
 * Lists the app's private folder and turns each plain file that matches the requested media type
 * into a StatusMediaItem with formatted date and time strings. The resulting list goes to the
 * callback on the file manager's dispatcher.
 */
package app.status

import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.model.StatusMediaItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

private suspend inline fun loadFiles(
    context: Context,
    fileManager: StatusFileManager,
    position: Int,
    crossinline callback: (ArrayList<StatusMediaItem>) -> Unit
) {
    val files = ArrayList<StatusMediaItem>()
    val contextWrapper = ContextWrapper(context)
    // getDir creates the folder if it is missing; a null listing is still handled and yields an
    // empty result.
    val fileDir = contextWrapper.getDir("privateFolder", Context.MODE_PRIVATE)
    val filesInDirectory = fileDir.listFiles()
    if (filesInDirectory != null) {
        for (file in filesInDirectory) {
            if (!file.isDirectory) {
                val uri = Uri.fromFile(File(file.absolutePath))
                val uriString = uri.toString()
                // Files ending in .nomedia are skipped whatever type is requested.
                if (!uriString.endsWith(".nomedia") && !uriString.endsWith(".nomedia")) {

                    // TYPE_VIDEO keeps .mp4, TYPE_AUDIO keeps .opus, and any other position keeps
                    // every file that is neither. For example, with TYPE_VIDEO a.jpg is dropped,
                    // while with another position a.jpg is kept and a.mp4 is dropped.
                    if ((position == AppState.TYPE_VIDEO && uriString.endsWith(".mp4")) ||
                        (position == AppState.TYPE_AUDIO && uriString.endsWith(".opus")) ||
                        (position != AppState.TYPE_VIDEO && position != AppState.TYPE_AUDIO) && (!uriString.endsWith(".mp4") && !uriString.endsWith(".opus"))
                    ) {
                        val mModel = StatusMediaItem()
                        mModel.uri = uri
                        mModel.fileName = file.name
                        mModel.path = file.path
                        mModel.date = file.lastModified()
                        // Both strings come from lastModified in milliseconds: a day-month-year
                        // date and a 12-hour time with AM/PM marker.
                        mModel.showDate = StatusMediaUtils.formatDate("dd-M-yyyy", mModel.date)
                        mModel.showTime = StatusMediaUtils.formatDate("hh:mm aa ", mModel.date)
                        files.add(mModel)
                    }
                }
            }
        }
    }
    withContext(fileManager.dispatcher) { callback(files) }
}

/**
 * The private-folder calls of PrivateMediaFragment's mediaViewModel(): both run in the file
 * manager's scope and hand their list to the callback on its main dispatcher.
 */
class PrivateMediaModel(private val fileManager: StatusFileManager) {
    /**
     * Returns at once; dataType becomes loadFiles' position, and the list arrives later through
     * callback.
     */
    fun loadPrivateMedia(activity: FragmentActivity, dataType: Int, callback: (ArrayList<StatusMediaItem>) -> Any?) {
        fileManager.scope.launch { loadFiles(activity, fileManager, dataType) { callback(it) } }
    }

    // Builds the share URIs of the selected items only.
    @Suppress("UNCHECKED_CAST")
    fun handleSelectedMedia(activity: FragmentActivity, items: List<*>, callback: (ArrayList<Uri>) -> Any?) {
        fileManager.scope.launch { ShareUriBuilder(activity, items as List<StatusMediaItem>, fileManager) { callback(it) }.invoke() }
    }
}
