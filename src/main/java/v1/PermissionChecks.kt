package v1

import android.Manifest
import android.content.Context
import androidx.core.content.ContextCompat

/** The storage-permission checks MediaListFragment makes (the same permissions BasePermissionFragment asks for). */
object PermissionChecks {
    /** From Android 13: READ_MEDIA_VIDEO. */
    fun checkMediaPermission(context: Context): Int =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO)

    /** Android 6 to 12: READ_EXTERNAL_STORAGE. */
    fun checkStoragePermission(context: Context): Int =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
}
