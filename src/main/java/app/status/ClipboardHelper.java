package app.status;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

/**
 * Copies text to the system clipboard and shows a confirmation message through AppState.
 */
public final class ClipboardHelper {
    public final Context context;
    public final ClipboardManager clipboardManager;
    public final he.w_2 coroutineScope;
    public final he.e1_2 mainDispatcher;
    public ClipboardHelper(Context context, ClipboardManager clipboardManager, he.w_2 coroutineScope, he.e1_2 mainDispatcher) {
        fa.d0_2.k("clipboardManager", clipboardManager);
        fa.d0_2.k("coroutineScope", coroutineScope);
        fa.d0_2.k("mainCoroutineDispatcher", mainDispatcher);
        this.context = context;
        this.clipboardManager = clipboardManager;
        this.coroutineScope = coroutineScope;
        this.mainDispatcher = mainDispatcher;
    }
    /**
     * The confirmation appears only after the clip is set. Any exception skips both silently.
     */
    public static void copyToClipboard(ClipboardHelper helper, String text) {
        fa.d0_2.k("text", text);
        try {
            // The label only describes the clip and is not part of the copied text.
            ClipData clip = ClipData.newPlainText("SSS_Lable", text);
            helper.clipboardManager.setPrimaryClip(clip);

            Context context = helper.context;
            String message = context.getString(R.string.copied_to_clipboard);
            fa.d0_2.j("getString(...)", message);
            AppState.showMessage(context, message);
        } catch (Exception e) {
        }
    }
}
