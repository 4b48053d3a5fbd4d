/*
 * Copies text to the system clipboard and confirms with a localized message; the static copy
 * method reads the context and clipboard manager from the helper instance passed to it.
 */
package app.status;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class ClipboardHelper {
    public final Context context;
    public final ClipboardManager clipboardManager;
    public final CoroutineScope coroutineScope;
    public final MainCoroutineDispatcher mainDispatcher;
    /**
     * The context is not null-checked here, unlike the three other arguments.
     */
    public ClipboardHelper(Context context, ClipboardManager clipboardManager, CoroutineScope coroutineScope, MainCoroutineDispatcher mainDispatcher) {
        Intrinsics.checkNotNullParameter(clipboardManager, "clipboardManager");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(mainDispatcher, "mainCoroutineDispatcher");
        this.context = context;
        this.clipboardManager = clipboardManager;
        this.coroutineScope = coroutineScope;
        this.mainDispatcher = mainDispatcher;
    }
    public static void copyToClipboard(ClipboardHelper helper, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        try {
            // A plain-text clip under a fixed label; setting it replaces whatever clip was primary
            // before.
            ClipData clip = ClipData.newPlainText("SSS_Lable", text);
            helper.clipboardManager.setPrimaryClip(clip);

            Context context = helper.context;
            String message = context.getString(R.string.copied_to_clipboard);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            // Any exception, from the clipboard or from showing the message, is swallowed, so a
            // failed copy gives no feedback at all.
            AppState.showMessage(context, message);
        } catch (Exception e) {
        }
    }
}
