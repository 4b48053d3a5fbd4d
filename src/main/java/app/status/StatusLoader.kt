/*
 * Lists the status media files in one folder, chosen by mediaType, and keeps those that match
 * mediaFilter. It builds a StatusMediaItem for each and hands the list to the callback on the
 * StatusFileManager's dispatcher. On Android R and later it queries the children of a granted
 * document tree through the ContentResolver. On older versions it lists a directory on external
 * storage and tries a second path when the first is missing. An exception keeps whatever was
 * gathered before it, and the callback still runs, possibly with an empty list.
 */
package app.status

import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.model.StatusMediaItem
import coroutines.SortSelectors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.io.File

class StatusLoader(
    private val activity: FragmentActivity,
    private val mediaType: Int,
    private val mediaFilter: Int,
    private val scope: StatusFileManager,
    private val callback: (ArrayList<StatusMediaItem>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val items = ArrayList<StatusMediaItem>()
        // Android 11+ reads the status folder through the granted document tree, older versions read it directly
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val resolver = activity.contentResolver
                // Any mediaType other than SAVED or BUSINESS falls through to whatsappUri.
                val baseUri = when (mediaType) {
                    AppState.SAVED -> MediaScanner.statusSaverUri
                    AppState.BUSINESS -> MediaScanner.businessUri
                    else -> MediaScanner.whatsappUri
                }
                val documentId = DocumentsContract.getDocumentId(baseUri)
                val childUri = DocumentsContract.buildChildDocumentsUriUsingTree(baseUri, documentId)
                // Only the document id is fetched. The name and date come later, one file at a
                // time, from queryFileInfo.
                val cursor = resolver.query(childUri, arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID), null, null, null)
                cursor?.use { cursor ->
                    cursor.moveToFirst()
                    while (!cursor.isAfterLast) {
                        val docUri = DocumentsContract.buildDocumentUriUsingTree(baseUri, cursor.getString(0))
                        val path = docUri.toString()
                        // The .nomedia markers are skipped before the kind filter. Matching is
                        // done on the end of the whole uri string.
                        if (!path.endsWith(".nomedia") && !path.endsWith(".nomedia.ace")) {
                            // TYPE_VIDEO keeps .mp4 and TYPE_AUDIO keeps .opus. Any other value
                            // keeps whatever is neither, for example a .jpg.
                            val matches = when (mediaFilter) {
                                AppState.TYPE_VIDEO -> path.endsWith(".mp4")
                                AppState.TYPE_AUDIO -> path.endsWith(".opus")
                                else -> !path.endsWith(".mp4") && !path.endsWith(".opus")
                            }
                            if (matches) {
                                val detail = StatusMediaUtils.queryFileInfo(resolver, docUri)
                                val fileName = detail.first
                                val fileDate = detail.second.toLong()
                                val item = StatusMediaItem()
                                item.uri = docUri
                                item.path = path
                                item.fileName = fileName
                                item.date = fileDate
                                // The same timestamp is formatted twice, once as day-month-year
                                // and once as a 12-hour time with an AM/PM marker. The time
                                // pattern ends in a space.
                                item.showDate = StatusMediaUtils.formatDate("dd-M-yyyy", fileDate)
                                item.showTime = StatusMediaUtils.formatDate("hh:mm aa ", fileDate)
                                // Items from the saved folder are marked downloaded without a
                                // check. For other folders, fileExists decides.
                                item.isDownloaded = if (mediaType == AppState.SAVED) true else StatusMediaUtils.fileExists(item)
                                items.add(item)
                            }
                        }
                        cursor.moveToNext()
                    }
                    // The sort runs only after the whole cursor is read. An exception mid-scan
                    // skips it and leaves the partial list unsorted.
                    items.sortWith(SortComparator(0, SortSelectors.ITEMS))
                    cursor.close()
                }
            } catch (_: Exception) {
            }
        } else {
            val root = Environment.getExternalStorageDirectory().absolutePath.toString()
            Log.d("TAG", "getLiveStatusData: $root")
            val statusDirPath = when (mediaType) {
                AppState.SAVED -> root + "/Status Saver/"
                AppState.BUSINESS -> root + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
                else -> root + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
            }
            var targetDir = File(statusDirPath)
            var exists = true
            // Older installs keep the statuses outside Android/media
            if (!targetDir.exists()) {
                val fallbackPath = when (mediaType) {
                    AppState.SAVED -> root + "/Status Saver/"
                    AppState.BUSINESS -> root + "/WhatsApp Business/Media/.Statuses"
                    else -> root + "/WhatsApp/Media/.Statuses"
                }
                targetDir = File(fallbackPath)
                exists = targetDir.exists()
            }
            // If neither folder exists, or listFiles returns null, the list stays empty.
            if (exists) {
                val rawFiles = targetDir.listFiles()
                if (rawFiles != null) {
                    try {
                        // This branch sorts the raw File array with mode 1 before filtering. The
                        // tree branch sorts the built items with mode 0.
                        rawFiles.sortWith(SortComparator(1, SortSelectors.FILES))
                        for (f in rawFiles) {
                            // Subdirectories are skipped. Only the exact .nomedia suffix is
                            // excluded here, while the tree branch also skips .nomedia.ace.
                            if (f.isDirectory) continue
                            val fileUri = Uri.fromFile(f)
                            val filePath = fileUri.toString()
                            if (filePath.endsWith(".nomedia")) continue
                            val passes = when (mediaFilter) {
                                AppState.TYPE_VIDEO -> filePath.endsWith(".mp4")
                                AppState.TYPE_AUDIO -> filePath.endsWith(".opus")
                                else -> !filePath.endsWith(".mp4") && !filePath.endsWith(".opus")
                            }
                            if (!passes) continue
                            val localItem = StatusMediaItem()
                            localItem.uri = fileUri
                            localItem.path = f.absolutePath
                            localItem.fileName = f.name
                            // lastModified gives milliseconds since the epoch, or 0 when the time
                            // cannot be read.
                            localItem.date = f.lastModified()
                            localItem.showDate = StatusMediaUtils.formatDate("dd-M-yyyy", localItem.date)
                            localItem.showTime = StatusMediaUtils.formatDate("hh:mm aa ", localItem.date)
                            localItem.isDownloaded = if (mediaType == AppState.SAVED) true else StatusMediaUtils.fileExists(localItem)
                            items.add(localItem)
                        }
                    } catch (_: Exception) {
                    }
                }
            }
        }
        // The callback runs outside both try blocks, so it is called even after a swallowed
        // failure.
        withContext(scope.dispatcher) {
            callback(items)
        }
    }
}
