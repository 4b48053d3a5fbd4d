/*
 * Checks StatusLoader, SavedStatusMarker and StatusFileManager.saveFromUri against files written
 * under Robolectric's external storage. Each test writes the files it needs with chosen contents
 * and modification times, then lists folders through load. load forces SDK_INT to Android 10, runs
 * the loader to completion with runBlocking and collects what it delivers. SDK_INT is a static
 * field, so tearDown puts back the value read when the test instance was created. The manager uses
 * the activity's "APP_TAG" preferences and runs on the main scope with the immediate main
 * dispatcher.
 */
package app.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.media.DialogHelper;
import app.model.StatusMediaItem;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The status rules: which files count as image, video and audio; where a save goes; name clashes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatusRulesTest {

    /**
     * Read at construction, before any test changes it; JUnit makes a new instance for each test,
     * so this is the value from before that test.
     */
    private final int sdk = Build.VERSION.SDK_INT;
    private FragmentActivity activity;
    private StatusFileManager manager;
    private File root;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PrefsHelper prefs = new PrefsHelper(activity.getSharedPreferences("APP_TAG", Context.MODE_PRIVATE));
        manager = new StatusFileManager(CoroutineScopeKt.MainScope(), Dispatchers.getMain().getImmediate(), prefs, new DialogHelper());
        root = Environment.getExternalStorageDirectory();
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    private static File file(File dir, String name, String content, long modified) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(content.getBytes());
        }
        f.setLastModified(modified);
        return f;
    }

    /** Runs StatusLoader on Android 10 (files) and returns the names it lists. */
    private ArrayList<StatusMediaItem> load(int mediaType, int mediaFilter) throws InterruptedException {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        ArrayList<StatusMediaItem> result = new ArrayList<>();
        // Every batch the loader hands to the callback is appended, so result holds all of them
        // once runBlocking returns.
        StatusLoader loader = new StatusLoader(activity, mediaType, mediaFilter, manager, items -> {
            result.addAll(items);
            return Unit.INSTANCE;
        });
        // StatusLoader is itself the coroutine body, so runBlocking returns only after it has
        // finished listing.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, loader);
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
    public void filesCountAsVideoAudioOrImageBySuffix() throws Exception {
        File statuses = new File(root, "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        file(statuses, "a.jpg", "a", 1000L);
        file(statuses, "b.mp4", "b", 2000L);
        file(statuses, "c.opus", "c", 3000L);
        file(statuses, "d.png", "d", 4000L);
        file(statuses, ".nomedia", "", 6000L);

        assertEquals(Arrays.asList("b.mp4"), names(load(AppState.statusFolder, AppState.TYPE_VIDEO)));
        assertEquals(Arrays.asList("c.opus"), names(load(AppState.statusFolder, AppState.TYPE_AUDIO)));
        // Everything that is neither .mp4 nor .opus is an image; .nomedia never shows.
        List<String> images = names(load(AppState.statusFolder, AppState.TYPE_PHOTO));
        // Sorted first, since the test checks which images are listed and not their order.
        Collections.sort(images);
        assertEquals(Arrays.asList("a.jpg", "d.png"), images);
    }

    @Test
    public void businessStatusesComeFromTheBusinessFolder() throws Exception {
        file(new File(root, "Android/media/com.whatsapp/WhatsApp/Media/.Statuses"), "wa.jpg", "w", 1000L);
        file(new File(root, "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"), "biz.jpg", "b", 1000L);

        // BUSINESS reads only the business folder and statusFolder only the standard one, so each
        // sees just its own file.
        assertEquals(Arrays.asList("biz.jpg"), names(load(AppState.BUSINESS, AppState.TYPE_PHOTO)));
        assertEquals(Arrays.asList("wa.jpg"), names(load(AppState.statusFolder, AppState.TYPE_PHOTO)));
    }

    @Test
    public void savedStatusGoesToStatusSaverAndCountsAsDownloaded() throws Exception {
        file(new File(root, "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"), "biz.mp4", "video", 1000L);
        ArrayList<StatusMediaItem> live = load(AppState.BUSINESS, AppState.TYPE_VIDEO);
        StatusMediaItem item = live.get(0);
        assertFalse(item.isDownloaded);
        item.isSelected = true;

        boolean[] notified = new boolean[1];
        // The marker runs to completion inside runBlocking; notified records that its callback was
        // reached.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SavedStatusMarker(activity, live, manager, saved -> {
            notified[0] = true;
            return Unit.INSTANCE;
        }));

        // Saved copies land in "Status Saver" at the storage root, under the same file name.
        File copy = new File(root, "Status Saver/biz.mp4");
        assertTrue(notified[0]);
        assertTrue(item.isDownloaded);
        assertEquals("video", new String(Files.readAllBytes(copy.toPath())));
        // A fresh load sees the saved copy and marks the live item downloaded, so the flag does
        // not rest on the object changed above.
        assertTrue(load(AppState.BUSINESS, AppState.TYPE_VIDEO).get(0).isDownloaded);
        // SAVED lists the Status Saver folder, where the copy counts as downloaded too.
        ArrayList<StatusMediaItem> saved = load(AppState.SAVED, AppState.TYPE_VIDEO);
        assertEquals(Arrays.asList("biz.mp4"), names(saved));
        assertTrue(saved.get(0).isDownloaded);
    }

    @Test
    public void saveOnAndroid11KeepsTheFirstCopyAndTimestampsAClash() throws Exception {
        File saver = new File(MediaScanner.savedPath());
        saver.mkdirs();
        // nanoTime makes the name unique for each run, so files left in the saver folder by an
        // earlier run cannot collide with it.
        String base = "clash-" + System.nanoTime();
        String name = base + ".jpg";
        try {
            Uri first = Uri.fromFile(file(new File(root, "src"), "one.jpg", "first", 1000L));
            Uri second = Uri.fromFile(file(new File(root, "src"), "two.jpg", "second", 1000L));

            assertTrue(StatusFileManager.saveFromUri(manager, activity.getContentResolver(), name, first));
            long before = System.currentTimeMillis();
            // before and after bracket the second save, the only one that makes a timestamped
            // name.
            assertTrue(StatusFileManager.saveFromUri(manager, activity.getContentResolver(), name, second));
            long after = System.currentTimeMillis();

            // The first copy keeps the plain name; the second save does not overwrite it.
            assertEquals("first", new String(Files.readAllBytes(new File(saver, name).toPath())));
            String[] clashes = saver.list((dir, n) -> n.startsWith(base) && !n.equals(name));
            assertEquals(1, clashes.length);
            assertTrue(clashes[0].endsWith(".jpg"));
            // The clash name is base, then the time in milliseconds, then ".jpg". For base
            // "clash-7" and "clash-71700.jpg", substring(7, 11) gives 1700.
            long stamp = Long.parseLong(clashes[0].substring(base.length(), clashes[0].length() - 4));
            assertTrue(stamp >= before && stamp <= after);
            assertEquals("second", new String(Files.readAllBytes(new File(saver, clashes[0]).toPath())));
        } finally {
            // Runs whether or not the assertions pass, deleting every file with the unique prefix
            // so the saver folder is left as it was.
            File[] left = saver.listFiles((dir, n) -> n.startsWith(base));
            if (left != null) {
                for (File f : left) {
                    f.delete();
                }
            }
        }
    }
}
