package app.fragment

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import app.callbacks.BackgroundTask
import app.callbacks.LifecycleListener
import androidx.fragment.app.FragmentActivity
import app.media.DialogHelper
import app.status.AppState
import app.status.StatusFileManager
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MainActivityA

/** MainActivityA's select-all icon and WhatsApp launch, under the names the status pages call. */
fun MainActivityA.checkSelectAll() = setAllSelected()
fun MainActivityA.uncheckSelectAll() = setNoneSelected()
fun MainActivityA.openApp(context: Context) = openWhatsApp(context)

/** The toolbar's cancel callback (toolbarCancelImageCallBack) under the name the status pages set it by. */
var MainActivityA.toolbarCancelCallback: LifecycleListener?
    get() = toolbarCancelImageCallBack
    set(value) { toolbarCancelImageCallBack = value }

/** The static delete confirmation, as the status pages call it on their DialogHelper. */
fun DialogHelper.showDeleteDialog(context: Context, callback: BackgroundTask) =
    DialogHelper.showDeleteDialog(context.hostActivity(), callback)

/** The delete confirmation with only a delete action; cancel just closes the dialog. */
fun DialogHelper.showDeleteDialog(context: Context, onDelete: () -> Unit) =
    showDeleteDialog(context, object : BackgroundTask {
        override fun onConfirm() = onDelete()
        override fun onCancel() {}
    })

/** The confirmation after a delete, a toast as on the other delete paths. */
fun DialogHelper.showSuccessDialog(context: Context, message: String) = AppState.showMessage(context, message)

/** A status page's progress dialog, as the after-ad step of its repost closes it. */
class LoadingDialog(private val dialogs: DialogHelper) {
    fun hideDialog() = dialogs.dismissProgressDialog()
}

/**
 * What the after-ad step of a status page's repost hands the chosen items' uris to: they go to
 * WhatsApp together (StatusFileManager.shareMultiple).
 */
class RepostModel(private val files: StatusFileManager) {
    fun updateItems(context: Context, uriList: ArrayList<*>) =
        files.shareMultiple(context.hostActivity() as FragmentActivity, uriList)
}

/** The activity behind a fragment's context, which Hilt wraps. */
private tailrec fun Context.hostActivity(): Activity =
    this as? Activity ?: (this as ContextWrapper).baseContext.hostActivity()

/** DialogHelper's progress dialog under the names the live grid opens and closes it by. */
fun DialogHelper.show(activity: FragmentActivity) = showProgress(activity)
fun DialogHelper.dismiss() = dismissProgressDialog()

/** StatusFileManager's loaders under the names the live grid calls them by. */
fun StatusFileManager.processItems(list: ArrayList<*>, callback: Function1<*, *>) = processAll(list, callback)
fun StatusFileManager.loadStatuses(activity: FragmentActivity, source: Int, dataType: Int, callback: Function1<*, *>) =
    loadRange(activity, source, dataType, callback)
