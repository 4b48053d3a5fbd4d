/*
 * Drives the home screen's Saved tab. Before each test, the app's DataStore is cleared and a fresh
 * external storage root is set up, whose saved folder holds a one-byte clip.jpg. savedTab
 * registers the media provider, opens home through LiveStatusTest.home, taps the saved destination
 * and returns the tabs fragment, whose pages are looked up by the tags "f0" to "f3". menu reaches
 * a row's popup by searching the newest window for a ListView and clicking the entry whose
 * MenuItem id matches. rename fills and confirms the name dialog, and shared reads back the bytes
 * a share handed to the chooser. The tests cover the photo page, the video page and the shorts
 * page, which lists videos from Download/WStatusSaver through MediaStore.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.view.MenuItem;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.badge.BadgeDrawable;

import app.fragment.MediaListFragment;
import app.fragment.MediaTabFragment;
import app.fragment.MediaTabsFragment2;
import app.status.DataStoreHolder;
import app.status.MediaScanner;
import app.status.PreferenceStore;

import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import com.android.providers.media.MediaProvider;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The home screen's Saved tab lists the Status Saver folder; its item menu renames, deletes, moves. */
@RunWith(RobolectricTestRunner.class)
public class SavedStatusTest {
  private File saved;

  @Before
  public void savedFolder() throws Exception {
    // The app's one DataStore outlives a test: no PIN and the first layout, as on a new install.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> PreferencesKt.edit(
        DataStoreHolder.getDataStore(RuntimeEnvironment.getApplication()), (prefs, edited) -> {
          // Clearing every key leaves no PIN and no stored layout.
          prefs.clear();
          return Unit.INSTANCE;
        }, done));
    // A new external root for each test keeps files from earlier tests out of the lists.
    ShadowEnvironment.setExternalStorageDirectory(ShadowEnvironment.addExternalDir("emulated0").toPath());
    // FileProvider keeps each authority's roots for the process; this test's storage is new.
    ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    saved = new File(MediaScanner.savedPath());
    // Deleting and recreating the folder leaves exactly one file, clip.jpg, so the photo page
    // starts with one item.
    kotlin.io.FilesKt.deleteRecursively(saved);
    saved.mkdirs();
    try (FileOutputStream out = new FileOutputStream(new File(saved, "clip.jpg"))) {
      out.write(1);
    }
  }

  /**
   * At most 100 rounds, each 100 ms of looper time plus 20 ms of real sleep. The loop stops as
   * soon as condition holds, and the final assert fails if it never does.
   */
  static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      Thread.sleep(20);
    }
    assertTrue(condition.getAsBoolean());
  }

  /** The Saved tab, reached from the launcher after the Android/media folder was granted. */
  private static MediaTabsFragment2 savedTab() throws Exception {
    // Registers MediaProvider under the MediaStore authority, so the app's MediaStore queries and
    // deletes reach a working provider.
    Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    MainActivityA main = LiveStatusTest.home();
    main.getBinding().bottomNavigation.findViewById(R.id.savedStatusMain).performClick();
    // A second of looper time lets the pager create the tab's pages before they are looked up.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    return (MediaTabsFragment2) main.getSupportFragmentManager().findFragmentByTag("f1");
  }

  private static MediaTabFragment photoPage() throws Exception {
    MediaTabFragment page = (MediaTabFragment) savedTab().getChildFragmentManager().findFragmentByTag("f0");
    // Waits until the single clip.jpg is listed.
    waitFor(() -> page.mediaAdapter.getItemCount() == 1);
    return page;
  }

  /** Opens the item menu of the given row and taps the entry with the given id. */
  static void menu(RecyclerView list, int position, int id) {
    // The option button opens a popup that lives in its own window, outside the activity's view
    // tree.
    list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivListOptions).performClick();
    ShadowLooper.idleMainLooper();
    // WindowManagerGlobal is not public API, so it is reached through reflection. The last view in
    // its window list is the newest window, which is the popup.
    Object global = ReflectionHelpers.callStaticMethod(
        ReflectionHelpers.loadClass(SavedStatusTest.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
    List<View> windows = ReflectionHelpers.callInstanceMethod(global, "getWindowViews");
    ListView items = find(windows.get(windows.size() - 1));
    // Entries are matched by MenuItem id, so their order doesn't matter. If no id matches, nothing
    // is clicked and the caller's later asserts fail.
    for (int i = 0; i < items.getAdapter().getCount(); i++) {
      if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == id) {
        items.performItemClick(null, i, 0);
      }
    }
    ShadowLooper.idleMainLooper();
  }

  /**
   * Depth-first search for the first ListView at or under view. Returns null if there is none.
   */
  private static ListView find(View view) {
    if (view instanceof ListView) {
      return (ListView) view;
    }
    // The instanceof check in the loop condition ends the loop at once for views that have no
    // children.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      ListView found = find(((ViewGroup) view).getChildAt(i));
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  static void rename(String name) {
    // The latest alert dialog is the rename dialog the menu just opened.
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    ((EditText) dialog.findViewById(R.id.etName)).setText(name);
    dialog.findViewById(R.id.tvOk).performClick();
    ShadowLooper.idleMainLooper();
  }

  @Test
  public void savedPhotoIsListedRenamedAndDeleted() throws Exception {
    MediaTabFragment first = photoPage();
    // The layout starts at view type 1, and the grid toggle moves it to 2.
    waitFor(() -> first.mediaAdapter.viewType == 1);
    ((MediaTabsFragment2) first.getParentFragment()).getBinding().gridToggle.performClick();
    waitFor(() -> first.mediaAdapter.viewType == 2);
    // The layout is remembered: the next home screen shows it too.
    MediaTabFragment page = photoPage();
    waitFor(() -> page.mediaAdapter.viewType == 2);
    BadgeDrawable badge = ((MediaTabsFragment2) page.getParentFragment()).getBinding().tabLayout.getTabAt(0).getBadge();
    // The photo tab's badge shows the count 1 for the single photo.
    assertEquals(1, badge.getNumber());
    assertTrue(badge.isVisible());
    menu(page.binding.rvMedia, 0, R.id.rename);
    // Only the base name is typed, and the .jpg extension is kept.
    rename("holiday");
    assertTrue(new File(saved, "holiday.jpg").exists());
    assertFalse(new File(saved, "clip.jpg").exists());

    menu(page.binding.rvMedia, 0, R.id.delete);
    ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tvDelete).performClick();
    ShadowLooper.idleMainLooper();
    assertFalse(new File(saved, "holiday.jpg").exists());
    assertEquals(0, page.mediaAdapter.getItemCount());
    // Once the list is empty, the empty view shows and the badge is hidden.
    assertEquals(View.VISIBLE, page.binding.emptyView.getVisibility());
    assertFalse(badge.isVisible());
  }

  /** The bytes behind the stream that the last share handed on to the chooser. */
  static byte[] shared(Activity activity) throws Exception {
    // The share starts a chooser. The actual send intent is the chooser's EXTRA_INTENT, and it
    // carries the file's URI as EXTRA_STREAM.
    Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    // Opening the URI through the content resolver shows that it resolves to the file's own bytes.
    try (InputStream in = activity.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM))) {
      return in.readAllBytes();
    }
  }

  @Test
  public void savedVideoShareHandsOnItsUri() throws Exception {
    try (FileOutputStream out = new FileOutputStream(new File(saved, "clip.mp4"))) {
      out.write(new byte[] {7, 8});
    }
    MediaTabsFragment2 tabs = savedTab();
    // Page index 1 is the video page, which lists clip.mp4.
    tabs.getBinding().viewPager.setCurrentItem(1);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    MediaTabFragment page = (MediaTabFragment) tabs.getChildFragmentManager().findFragmentByTag("f1");
    waitFor(() -> page.mediaAdapter.getItemCount() == 1);
    menu(page.binding.rvMedia, 0, R.id.share);
    assertArrayEquals(new byte[] {7, 8}, shared(page.requireActivity()));
  }

  @Test
  public void emptyNameIsRefused() throws Exception {
    MediaTabFragment page = photoPage();
    menu(page.binding.rvMedia, 0, R.id.rename);
    // A name of two blanks is refused. The no_rename toast shows, the dialog stays open and
    // clip.jpg is kept.
    rename("  ");
    assertEquals(page.getString(R.string.no_rename), ShadowToast.getTextOfLatestToast());
    assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    assertTrue(new File(saved, "clip.jpg").exists());
  }

  @Test
  public void moveToPrivateWithoutPinOpensPinScreen() throws Exception {
    MediaTabFragment page = photoPage();
    // No PIN is stored after setup, so choosing private_folder starts the PIN screen for a result
    // and leaves the file in place.
    menu(page.binding.rvMedia, 0, R.id.private_folder);
    Intent pin = shadowOf(page.requireActivity()).getNextStartedActivityForResult().intent;
    assertEquals(PrivateFolderActivityA.class.getName(), pin.getComponent().getClassName());
    assertTrue(new File(saved, "clip.jpg").exists());
  }

  /** Long-press, tap a second row: with a PIN stored both move to the private folder; then select all, delete. */
  @Test
  public void multiSelectMovesToPrivateThenDeletesAll() throws Exception {
    // Stores PIN 1234 with pin state 2, so the move to the private folder goes ahead without the
    // PIN screen.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> PreferencesKt.edit(
        DataStoreHolder.getDataStore(RuntimeEnvironment.getApplication()), (prefs, edited) -> {
          prefs.set(PreferenceStore.pinNumberKey, "1234");
          prefs.set(PreferenceStore.pinStateKey, 2);
          return Unit.INSTANCE;
        }, done));
    // Together with clip.jpg, this gives four photos.
    for (String name : new String[] {"b.jpg", "c.jpg", "d.jpg"}) {
      new File(saved, name).createNewFile();
    }
    MediaTabFragment page = (MediaTabFragment) savedTab().getChildFragmentManager().findFragmentByTag("f0");
    waitFor(() -> page.mediaAdapter.getItemCount() == 4);
    MainActivityA main = (MainActivityA) page.requireActivity();
    RecyclerView list = page.binding.rvMedia;
    // A long press on row 0 starts selection, and the tap on row 1 adds it.
    list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clList).performLongClick();
    ShadowLooper.idleMainLooper();
    list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.clList).performClick();
    // The first row's name is kept to check later where that file ended up.
    String first = page.mediaAdapter.getItem(0).fileName;
    // btnSort is tapped while two rows are selected. The asserts below show that both files move
    // to the private folder.
    main.getBinding().btnSort.performClick();
    File vault = main.getDir("privateFolder", 0);
    // The message comes once the move is done, after the last item has left the list.
    waitFor(() -> page.mediaAdapter.getItemCount() == 2 && ShadowToast.getTextOfLatestToast() != null);
    // Two files moved, and two are left in the list.
    assertEquals(2, vault.list().length);
    assertEquals(main.getString(R.string.photos_save_to_private), ShadowToast.getTextOfLatestToast());
    assertTrue(new File(vault, first).exists());
    assertFalse(new File(saved, first).exists());

    // Selection starts again on the remaining list. Select all takes both rows, and the delete
    // confirmation removes them from disk.
    list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clList).performLongClick();
    main.getBinding().imgSelectAll.performClick();
    main.getBinding().btnDelete.performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).performClick();
    waitFor(() -> page.mediaAdapter.getItemCount() == 0);
    assertEquals(0, saved.list().length);
  }

  /** From the saved tab, the viewer's delete removes the page shown, after a swipe. */
  @Test
  public void viewerDeletesThePageShown() throws Exception {
    new File(saved, "b.jpg").createNewFile();
    MediaTabFragment page = (MediaTabFragment) savedTab().getChildFragmentManager().findFragmentByTag("f0");
    waitFor(() -> page.mediaAdapter.getItemCount() == 2);
    // A tap outside selection mode opens the photo viewer on the list.
    page.binding.rvMedia.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clList).performClick();
    Intent open = shadowOf(page.requireActivity()).getNextStartedActivity();
    PhotoActivityA photo = Robolectric.buildActivity(PhotoActivityA.class, open).setup().get();
    // Jumps to page 1 without animation, so the file at index 1 is the one the delete must remove.
    photo.getBinding().pager.setCurrentItem(1, false);
    String shown = photo.list.get(1).fileName;
    String other = photo.list.get(0).fileName;
    // homeTab is tapped, which opens the delete confirmation, as the next line uses it.
    photo.getBinding().homeTab.performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).performClick();
    waitFor(() -> !new File(saved, shown).exists());
    assertTrue(new File(saved, other).exists());
  }

  /**
   * Writes a one-byte file with the given modification time. It also registers a 5000 ms duration
   * for the path with the metadata retriever shadow, so the page reads a duration from it.
   */
  private static File video(File dir, String name, long modified) throws Exception {
    File video = new File(dir, name);
    try (FileOutputStream out = new FileOutputStream(video)) {
      out.write(1);
    }
    video.setLastModified(modified);
    ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
    return video;
  }

  /** The fourth page: downloaded shorts, found through MediaStore. */
  private static MediaListFragment shortsPage(MediaTabsFragment2 tabs) {
    // READ_MEDIA_VIDEO is granted before the page opens, so its MediaStore query is allowed.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
    // Index 3 is the fourth page, the shorts page.
    tabs.getBinding().viewPager.setCurrentItem(3);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    return (MediaListFragment) tabs.getChildFragmentManager().findFragmentByTag("f3");
  }

  /** The shorts page listing a.mp4 (older) and b.mp4 (newer) from the downloads folder. */
  private static MediaListFragment shortsPageWithTwoVideos(File downloads) throws Exception {
    downloads.mkdirs();
    // Modification times of 1000 and 2000 ms make b.mp4 the newer file.
    video(downloads, "a.mp4", 1000L);
    video(downloads, "b.mp4", 2000L);
    MediaListFragment page = shortsPage(savedTab());
    waitFor(() -> page.mediaAdapter.getItemCount() == 2);
    return page;
  }

  @Test
  public void shortsPagePlaysRenamesAndDeletesDownloadedVideos() throws Exception {
    File downloads = new File(Environment.getExternalStorageDirectory(), "Download/WStatusSaver");
    MediaListFragment page = shortsPageWithTwoVideos(downloads);
    File older = new File(downloads, "a.mp4");
    File newer = new File(downloads, "b.mp4");
    RecyclerView list = page.binding.recyclerView;
    // Row 0 is b.mp4, since the newest comes first. Tapping it starts ExoPlayerActivityA with its
    // path.
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent play = shadowOf(page.requireActivity()).getNextStartedActivity();
    assertEquals(ExoPlayerActivityA.class.getName(), play.getComponent().getClassName());
    assertEquals(newer.getPath(), play.getStringExtra("path"));
    menu(list, 0, R.id.share);
    // The share hands on the single byte that video wrote.
    assertArrayEquals(new byte[] {1}, shared(page.requireActivity()));

    // Row 0 is still b.mp4, so renaming it to "clip" must produce clip.mp4 and remove b.mp4.
    menu(list, 0, R.id.rename);
    rename("clip");
    assertTrue(new File(downloads, "clip.mp4").exists());
    assertFalse(newer.exists());

    // Row 1 is a.mp4. After the confirmation, the page asks the system for delete consent through
    // an IntentSender request.
    menu(list, 1, R.id.delete);
    ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).performClick();
    ShadowLooper.idleMainLooper();
    // The system's consent screen: the user allows, the system deletes the file and answers OK.
    Activity main = page.requireActivity();
    // The test plays the system's part. It deletes the row's URI through the provider, then
    // reports RESULT_OK under the request code of the pending IntentSender request.
    main.getContentResolver().delete(page.mediaAdapter.getItem(1).uri, null, null);
    shadowOf(main).callOnActivityResult(shadowOf(main).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, null);
    ShadowLooper.idleMainLooper();
    assertFalse(older.exists());
    // Only the renamed clip.mp4 remains listed.
    assertEquals(1, page.mediaAdapter.getItemCount());
  }

  @Test
  public void shortsPageBarDeleteRemovesOnlyTheSelectedVideo() throws Exception {
    File downloads = new File(Environment.getExternalStorageDirectory(), "Download/WStatusSaver");
    MediaListFragment page = shortsPageWithTwoVideos(downloads);
    File older = new File(downloads, "a.mp4");
    File newer = new File(downloads, "b.mp4");
    RecyclerView list = page.binding.recyclerView;
    // The tap on row 0 happens outside selection mode and selects nothing. Only the long-pressed
    // row 1, a.mp4, is selected.
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
    ShadowLooper.idleMainLooper();
    ((MainActivityA) page.requireActivity()).getBinding().btnDelete.performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).performClick();
    ShadowLooper.idleMainLooper();
    // The bar's delete removes only a.mp4, the selected video.
    assertFalse(older.exists());
    assertTrue(newer.exists());
  }

  @Test
  public void emptyShortsPageShowsItsEmptyStateAgainOnReturn() throws Exception {
    MediaTabsFragment2 tabs = savedTab();
    MediaListFragment page = shortsPage(tabs);
    // With no videos in the downloads folder, the page settles on its empty view.
    waitFor(() -> page.binding.emptyView.getVisibility() == View.VISIBLE);
    // Leaving for page 0 and coming back must not leave the loading view up over the empty state.
    tabs.getBinding().viewPager.setCurrentItem(0);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    tabs.getBinding().viewPager.setCurrentItem(3);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertEquals(View.GONE, page.binding.loadingView.getVisibility());
    assertEquals(View.VISIBLE, page.binding.emptyView.getVisibility());
  }
}
