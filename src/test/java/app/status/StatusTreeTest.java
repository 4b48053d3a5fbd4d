/*
 * Checks that StatusFileManager lists live statuses through the persisted document tree grant.
 * setUp registers the external storage documents provider, so the tree URI resolves to folders
 * under Robolectric's external storage. Tests write files, optionally take the tree grant, ask
 * PersistedPermissionChecker whether access is held, and list folders through loadRange. Both
 * calls deliver through callbacks on the main looper, which each helper idles before reading its
 * result.
 */
package app.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;

import androidx.fragment.app.FragmentActivity;

import com.android.externalstorage.ExternalStorageProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.media.DialogHelper;
import app.model.StatusMediaItem;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Live statuses on Android 11+ (SDK 35): read through the granted Android/media document tree. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatusTreeTest {
    private FragmentActivity activity;
    private StatusFileManager manager;
    private File whatsapp;
    private File business;

    @Before
    public void setUp() {
        // Without the provider under its authority, the resolver has nothing to answer tree and
        // document URIs with.
        Robolectric.setupContentProvider(ExternalStorageProvider.Front.class, ExternalStorageProvider.AUTHORITY);

        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PrefsHelper prefs = new PrefsHelper(activity.getSharedPreferences("APP_TAG", Context.MODE_PRIVATE));
        manager = new StatusFileManager(CoroutineScopeKt.MainScope(), Dispatchers.getMain().getImmediate(), prefs, new DialogHelper());
        File root = Environment.getExternalStorageDirectory();
        whatsapp = new File(root, "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        business = new File(root, "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses");
    }

    /** What the folder picker's result leads to: the app keeps read and write on the tree it returned. */
    private void grantTree() {
        // Read and write are both taken; one grant on this tree covers both status folders, as
        // businessStatusesComeThroughTheSameTree shows.
        activity.getContentResolver().takePersistableUriPermission(MediaScanner.treeUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    private static void file(File dir, String name, String content, long modified) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(content.getBytes());
        }
        f.setLastModified(modified);
    }

    private boolean hasAccess() {
        boolean[] result = new boolean[1];
        // The checker is launched on the manager's main scope; it runs only when the main looper
        // is idled on the next line.
        BuildersKt.launch(manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PersistedPermissionChecker(activity, manager, granted -> {
            result[0] = granted;
            return Unit.INSTANCE;
        }));
        shadowOf(Looper.getMainLooper()).idle();
        // Stays false if the callback was never reached.
        return result[0];
    }

    /** Lists a folder the way the live and saved grids do, through StatusFileManager.loadRange. */
    private List<StatusMediaItem> load(int mediaType, int mediaFilter) {
        ArrayList<StatusMediaItem> result = new ArrayList<>();
        manager.loadRange(activity, mediaType, mediaFilter, items -> {
            result.addAll((List<StatusMediaItem>) items);
            return Unit.INSTANCE;
        });
        // Idling runs the work queued on the main looper, so the callback has filled result before
        // it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    private static List<String> names(List<StatusMediaItem> items) {
        ArrayList<String> names = new ArrayList<>();
        for (StatusMediaItem item : items) {
            names.add(item.fileName);
        }
        return names;
    }

    @Test
    public void grantedTreeListsTheStatusesSplitByKind() throws Exception {
        file(whatsapp, "a.jpg", "old", 1000L);
        file(whatsapp, "e.jpg", "new", 5000L);
        file(whatsapp, "b.mp4", "video", 2000L);
        file(whatsapp, "c.opus", "voice", 3000L);
        file(whatsapp, ".nomedia", "", 6000L);
        grantTree();

        assertTrue(hasAccess());
        List<StatusMediaItem> images = load(AppState.statusFolder, AppState.TYPE_PHOTO);
        // Images come newest first, e.jpg at 5000 before a.jpg at 1000; .nomedia is not listed,
        // though it is the newest file at 6000.
        assertEquals(Arrays.asList("e.jpg", "a.jpg"), names(images));
        assertEquals(Arrays.asList("b.mp4"), names(load(AppState.statusFolder, AppState.TYPE_VIDEO)));
        assertEquals(Arrays.asList("c.opus"), names(load(AppState.statusFolder, AppState.TYPE_AUDIO)));

        StatusMediaItem newest = images.get(0);
        // date carries the file's modification time as set by the helper.
        assertEquals(5000L, newest.date);
        // The item's URI is a document in the primary volume's tree, and its id is the path below
        // the storage root.
        assertEquals("primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses/e.jpg",
                DocumentsContract.getDocumentId(newest.uri));
    }

    @Test
    public void withoutTheGrantNothingIsListed() throws Exception {
        file(whatsapp, "a.jpg", "a", 1000L);

        // With no persisted grant, the checker reports false and loadRange delivers nothing.
        assertFalse(hasAccess());
        assertTrue(load(AppState.statusFolder, AppState.TYPE_PHOTO).isEmpty());
    }

    @Test
    public void businessStatusesComeThroughTheSameTree() throws Exception {
        file(whatsapp, "wa.mp4", "w", 1000L);
        file(business, "biz.mp4", "b", 1000L);
        grantTree();

        // Both folders lie under one granted tree, and each type still reads only its own folder.
        assertEquals(Arrays.asList("biz.mp4"), names(load(AppState.BUSINESS, AppState.TYPE_VIDEO)));
        assertEquals(Arrays.asList("wa.mp4"), names(load(AppState.statusFolder, AppState.TYPE_VIDEO)));
    }
}
