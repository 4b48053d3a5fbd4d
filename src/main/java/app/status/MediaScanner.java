package app.status;

import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import java.io.File;
import java.util.ArrayList;

/**
 * Storage locations of the status folders and the app's shared static lists. On Android 11+ one
 * document tree, Android/media on the primary volume, is granted once and covers the WhatsApp and
 * WA Business .Statuses folders and the app's own "Status Saver" folder.
 */
public final class MediaScanner {
    private static final String AUTHORITY = "com.android.externalstorage.documents";
    private static final String TREE_ID = "primary:Android/media";

    /** The tree the user must pick, and whose persisted read and write grant is checked. */
    public static final Uri treeUri = DocumentsContract.buildTreeDocumentUri(AUTHORITY, TREE_ID);

    public static final Uri whatsappUri = DocumentsContract.buildDocumentUriUsingTree(treeUri,
            TREE_ID + "/com.whatsapp/WhatsApp/Media/.Statuses");

    public static final Uri businessUri = DocumentsContract.buildDocumentUriUsingTree(treeUri,
            TREE_ID + "/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses");

    public static final Uri statusSaverUri = DocumentsContract.buildDocumentUriUsingTree(treeUri,
            TREE_ID + "/com.pelvavex.whatsappstatussaver.downloader.wapp/Status Saver");

    /** The saved folder as a file uri, for the media scanner broadcast. */
    public static final Uri scanUri = Uri.fromFile(new File(
            "/storage/emulated/0/Android/media/com.pelvavex.whatsappstatussaver.downloader.wapp/Status Saver/"));
    /** The saved folder as a path on the primary volume, ending with a separator. */
    public static String savedPath() {
        return Environment.getExternalStorageDirectory() + "/Android/media/com.pelvavex.whatsappstatussaver.downloader.wapp/Status Saver/";
    }

    /** scanUri under the name the private media page broadcasts it by. */
    public static final Uri statusFolderUri = scanUri;

    public static final ArrayList statusFeatures = new ArrayList();
    public static final ArrayList editOptions = new ArrayList();
    public static final ArrayList effects = new ArrayList();
}
