/*
 * Runs the status saver's live listing end to end under Robolectric. Each test writes files into
 * the statuses folder of a faked primary volume, builds the home activity from a launcher intent,
 * picks a page of the tab pager, then acts on its rows or on the viewer activities those rows
 * start. The @Before method empties the volume, status writes files, home stands in for the folder
 * grant and the first start, and grid selects a page. waitFor pumps the main looper until
 * asynchronous scans and copies land. Started activities are read from the home screen's shadow
 * and built by hand, so intents must be taken in the order they were started.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

import app.fragment.MediaGridFragment;
import app.fragment.MediaTabsFragment;
import app.status.AppState;
import app.status.MediaScanner;

import com.android.externalstorage.ExternalStorageProvider;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import kotlin.io.FilesKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * From the home screen: the Live tab lists the .Statuses folder under the folder grant and
 * downloads from the grid; a photo opens in PhotoActivityA and saves; a video plays in ExoPlayerActivityA.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveStatusTest {
  /**
   * Relative to the external storage directory; status and the empty-folder test create it there,
   * and the business test builds its own sibling path.
   */
  private static final String STATUSES = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
  /**
   * Where downloads are expected, under Android/media and named after the package of R; tests list
   * this folder or resolve single files in it.
   */
  private static final String SAVED = "Android/media/" + R.class.getPackage().getName() + "/Status Saver";

  @Before
  public void primaryVolume() {
    // The device's primary volume, where the app's media folder (getExternalMediaDirs) lies too;
    // emptied, as the folder outlives a test.
    File volume = ShadowEnvironment.addExternalDir("emulated0");
    FilesKt.deleteRecursively(volume);
    // Pointing Environment.getExternalStorageDirectory at the emptied dir gives status and the
    // SAVED lookups the same root.
    ShadowEnvironment.setExternalStorageDirectory(volume.toPath());
  }

  private static File status(String name) throws Exception {
    // Uses the name's own bytes as content, so a saved copy of a.jpg reads back as the text
    // "a.jpg".
    return status(name, name.getBytes());
  }

  private static File status(String name, byte[] content) throws Exception {
    File dir = new File(Environment.getExternalStorageDirectory(), STATUSES);
    // mkdirs does no harm when the folder exists, so several statuses can be written in a row.
    dir.mkdirs();
    File file = new File(dir, name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(content);
    }
    return file;
  }

  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // Polls up to 200 times. Each round runs main-looper work due within 100 ms of shadow time,
    // then sleeps 25 ms so background threads can progress, which caps the wait near 5 s of real
    // sleep (200 × 25 ms). A condition that is still false fails the test through the final
    // assert.
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      Thread.sleep(25);
    }
    assertTrue(condition.getAsBoolean());
  }

  /** The home screen as the start opens it, after the user granted the Android/media folder. */
  static MainActivityA home() throws Exception {
    return home(true);
  }

  private static MainActivityA home(boolean granted) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Registers the external storage provider under its authority, so MediaScanner.treeUri
    // resolves through the content resolver.
    Robolectric.setupContentProvider(ExternalStorageProvider.Front.class, ExternalStorageProvider.AUTHORITY);
    if (granted) {
      // Taking a persistable grant stands in for the user approving the folder; with granted false
      // there is no grant, and the grid shows its permission panel.
      app.getContentResolver().takePersistableUriPermission(MediaScanner.treeUri,
          Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }
    // Stored before the activity is built, so the flag is already set when the launcher start
    // runs.
    app.getSharedPreferences("APP_TAG", 0).edit().putBoolean("alwaysShowLangScreen", false).commit();
    MainActivityA main = (MainActivityA) Robolectric.buildActivity(MainActivityA.class,
        StartJobsTest.startFromLauncher()).setup().get();
    // Lets the start's posted work and first scans run before the caller inspects the screen.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    return main;
  }

  private static MediaGridFragment grid(MainActivityA main, int page) {
    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (f instanceof MediaTabsFragment) {
        ((MediaTabsFragment) f).binding.viewPager.setCurrentItem(page, false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Page fragments are found by the "f" + page tag; in these tests page 0 is the photo grid
        // and page 1 the video grid.
        return (MediaGridFragment) f.getChildFragmentManager().findFragmentByTag("f" + page);
      }
    }
    // Reached only when the home screen holds no MediaTabsFragment.
    throw new AssertionError("no Live tab");
  }

  @Test
  public void listsPhotosAndDownloadsFromTheGrid() throws Exception {
    status("a.jpg");
    status("b.jpg");
    // c.mp4 shows that the photo grid leaves videos out: two of the three files appear.
    status("c.mp4");
    MainActivityA main = home();
    RecyclerView photos = grid(main, 0).binding.rvMedia;
    waitFor(() -> photos.getAdapter().getItemCount() == 2);
    // The extra second lets the RecyclerView lay out its rows, since getChildAt reads laid-out
    // views, not adapter items.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    // Row 0 holds b.jpg in this grid's order, as the final assert shows.
    photos.getChildAt(0).findViewById(R.id.ivDownload).performClick();
    File saved = new File(Environment.getExternalStorageDirectory(), SAVED);
    String done = main.getString(R.string.downloaded_successfully);
    // The toast marks the end of the asynchronous copy; listing the folder before it would race
    // the copy.
    waitFor(() -> done.equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(1, saved.list().length);
    // The item is marked: a second tap only says so.
    photos.getChildAt(0).findViewById(R.id.ivDownload).performClick();
    // Idling runs the click's handling, so the latest toast is the one this tap raised.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertEquals(main.getString(R.string.already_downloaded), ShadowToast.getTextOfLatestToast());
    // Still one file: the second tap copied nothing.
    assertEquals(1, saved.list().length);
    assertEquals("b.jpg", saved.list()[0]);
  }

  @Test
  public void opensAPhotoAndSavesIt() throws Exception {
    status("a.jpg");
    MainActivityA main = home();
    RecyclerView photos = grid(main, 0).binding.rvMedia;
    waitFor(() -> photos.getAdapter().getItemCount() == 1);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    // Tapping the row body rather than its download icon starts the photo viewer, built here from
    // the intent taken off the home screen's shadow.
    photos.getChildAt(0).performClick();
    Intent open = shadowOf(main).getNextStartedActivity();
    PhotoActivityA photo = Robolectric.buildActivity(PhotoActivityA.class, open).setup().get();
    // Tapping contentTab starts the copy into SAVED.
    photo.getBinding().contentTab.performClick();
    File saved = new File(Environment.getExternalStorageDirectory(), SAVED + "/a.jpg");
    // The viewer marks the item downloaded once the copy is done.
    waitFor(() -> photo.getBinding().settingsButton.getVisibility() == View.VISIBLE);
    // The copy keeps the bytes, since status wrote the name itself as content.
    assertEquals("a.jpg", new String(Files.readAllBytes(saved.toPath())));
  }

  @Test
  public void longPressSelectAllAndDownloadTheSelection() throws Exception {
    status("a.jpg");
    status("b.jpg");
    MainActivityA main = home();
    RecyclerView photos = grid(main, 0).binding.rvMedia;
    waitFor(() -> photos.getAdapter().getItemCount() == 2);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    // The long press starts selection with row 0 picked; select-all widens it to both rows before
    // the download button copies them.
    photos.getChildAt(0).performLongClick();
    main.getBinding().imgSelectAll.performClick();
    main.getBinding().btnDownload.performClick();
    File saved = new File(Environment.getExternalStorageDirectory(), SAVED);
    // list() is null until the folder exists, so the null check keeps the condition from throwing
    // while the copy starts.
    waitFor(() -> saved.list() != null && saved.list().length == 2);
  }

  @Test
  public void businessSwitchListsTheBusinessFolder() throws Exception {
    status("wa.jpg");
    // The business statuses folder, under its own package beside STATUSES; an empty file is enough
    // to be listed.
    File biz = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses");
    biz.mkdirs();
    new FileOutputStream(new File(biz, "biz.jpg")).close();
    MainActivityA main = home();
    MediaGridFragment photos = grid(main, 0);
    // Before the switch, only wa.jpg from STATUSES is listed.
    waitFor(() -> photos.getMediaAdapter().getItemCount() == 1);
    PackageInfo business = new PackageInfo();
    business.packageName = "com.whatsapp.w4b";
    shadowOf(main.getPackageManager()).installPackage(business);
    main.getBinding().btnSwitchWhatsApp.performClick();
    // Waiting for biz.jpg at position 0, then asserting a count of 1, shows the list was replaced
    // rather than merged with wa.jpg.
    waitFor(() -> "biz.jpg".equals(photos.getMediaAdapter().getItem(0).fileName));
    assertEquals(1, photos.getMediaAdapter().getItemCount());
  }

  @Test
  public void withoutAccessThePanelShowsAndAnEmptyFolderTheEmptyState() throws Exception {
    // The folder exists but is empty, so the grant is the only difference between the two screens.
    new File(Environment.getExternalStorageDirectory(), STATUSES).mkdirs();
    MediaGridFragment denied = grid(home(false), 0);
    assertEquals(View.VISIBLE, denied.binding.permissionLayout.getVisibility());
    assertEquals(View.GONE, denied.binding.emptyView.getVisibility());
    // A second home screen in the same test, now with the grant taken, reaches the scan and finds
    // nothing.
    MediaGridFragment empty = grid(home(true), 0);
    waitFor(() -> empty.binding.emptyView.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, empty.binding.permissionLayout.getVisibility());
  }

  /**
   * A minute of A-law WAV. Robolectric has no decoders, so the player prepares it with no track to
   * render and runs it on its own clock, which the test's looper idling moves on.
   */
  private static byte[] wav() {
    // 480000 one-byte samples: 8000 samples a second for 60 seconds, at 8 bits and one channel.
    int n = 8000 * 60;
    // 44 bytes is the canonical RIFF/WAVE header: the RIFF chunk, a 16-byte fmt chunk and the data
    // chunk header.
    ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
    // Fields in order: RIFF size 36 + n (file length less 8), fmt size 16, format tag 6 (A-law), 1
    // channel, 8000 Hz, 8000 bytes a second, block align 1, 8 bits per sample, then the data size
    // n.
    b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 6).putShort((short) 1)
        .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
    return b.array();
  }

  /** The video status c.mp4 opened from the Videos grid. */
  private static ExoPlayerActivityA video(MainActivityA main) throws Exception {
    // Page 1 is the video grid; c.mp4 is the only video, so one row is expected.
    RecyclerView videos = grid(main, 1).binding.rvMedia;
    waitFor(() -> videos.getAdapter().getItemCount() == 1);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    videos.getChildAt(0).performClick();
    Intent open = shadowOf(main).getNextStartedActivity();
    return Robolectric.buildActivity(ExoPlayerActivityA.class, open).setup().get();
  }

  @Test
  public void opensAVideoAndPlaysAndPausesIt() throws Exception {
    // The WAV bytes go in a file named c.mp4, so the grid lists it as a video while the player
    // still has real audio data to prepare.
    status("c.mp4", wav());
    ExoPlayerActivityA video = video(home());
    Player player = (Player) video.exoPlayerHelper.player;
    assertEquals("c.mp4", video.videoTitle.getText().toString());
    // Playback starts on its own once the activity opens; waitFor's looper idling moves the
    // player's clock.
    waitFor(player::isPlaying);
    video.playPauseBtn.performClick();
    // One tap pauses by clearing playWhenReady; a second tap resumes, which isPlaying shows again.
    assertFalse(player.getPlayWhenReady());
    video.playPauseBtn.performClick();
    waitFor(player::isPlaying);
  }

  @Test
  public void playerDownloadsMutesRepeatsRotatesAndLocks() throws Exception {
    status("c.mp4", wav());
    ExoPlayerActivityA video = video(home());
    Player player = (Player) video.exoPlayerHelper.player;
    video.ivDownload.performClick();
    File saved = new File(Environment.getExternalStorageDirectory(), SAVED + "/c.mp4");
    // Polled because the copy finishes asynchronously.
    waitFor(saved::exists);
    // In this screen, the button with id fullScreenBtn sets the player's volume to 0.
    video.fullScreenBtn.performClick();
    assertEquals(0f, player.getVolume(), 0f);
    video.findViewById(R.id.repeatBtn).performClick();
    assertEquals(Player.REPEAT_MODE_ALL, player.getRepeatMode());
    video.findViewById(R.id.orientationBtn).performClick();
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, video.getRequestedOrientation());
    View lock = video.findViewById(R.id.lockButton);
    // Locking hides the play/pause control while the lock button stays shown so it can unlock; the
    // second tap brings the control back.
    lock.performClick();
    assertEquals(View.GONE, video.playPauseBtn.getVisibility());
    assertTrue(lock.isShown());
    lock.performClick();
    assertEquals(View.VISIBLE, video.playPauseBtn.getVisibility());
  }

  /** WhatsApp installed with an activity that takes shared files, as the repost looks for one. */
  private static void whatsApp(Application app) throws Exception {
    // An intent aimed at a package resolves only to an activity that matches it, so a send
    // activity with a filter is added as well as the package.
    PackageInfo info = new PackageInfo();
    info.packageName = "com.whatsapp";
    shadowOf(app.getPackageManager()).installPackage(info);
    ComponentName send = new ComponentName("com.whatsapp", "com.whatsapp.Send");
    IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
    filter.addAction(Intent.ACTION_SEND_MULTIPLE);
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    // Any MIME type, so single image sends and multi-item sends both match.
    filter.addDataType("*/*");
    // The activity is registered before its filter is attached to it.
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(send);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(send, filter);
  }

  /** The next intent the screen started; a chooser gives the one it wraps. */
  private static Intent sent(Activity screen) throws Exception {
    // peek leaves the intent in place and getNextStartedActivity then removes it, so each call
    // consumes exactly one started intent.
    waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
    Intent intent = shadowOf(screen).getNextStartedActivity();
    // A chooser wraps the real send in EXTRA_INTENT; unwrapping lets callers check action, package
    // and stream either way.
    return Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
  }

  @Test
  public void repostWithoutAMatchingAdSlotStillHandsOnTheStatus() throws Exception {
    status("a.jpg");
    MainActivityA main = home();
    whatsApp(main.getApplication());
    MediaGridFragment photos = grid(main, 0);
    waitFor(() -> photos.getMediaAdapter().getItemCount() == 1);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    // Emptying the ad slots makes the repost run with no slot to match.
    AppState.adSlots.clear();
    photos.binding.rvMedia.getChildAt(0).performLongClick();
    // With one row long-pressed, btnMore sends the selection to the com.whatsapp package.
    main.getBinding().btnMore.performClick();
    assertEquals("com.whatsapp", sent(main).getPackage());
  }

  @Test
  public void shareAndRepostHandOnTheStatusUri() throws Exception {
    status("a.jpg");
    status("c.mp4", wav());
    MainActivityA main = home();
    whatsApp(main.getApplication());
    MediaGridFragment photos = grid(main, 0);
    waitFor(() -> photos.getMediaAdapter().getItemCount() == 1);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    // The status's own URI, compared against what each share carries.
    Uri a = photos.getMediaAdapter().getItem(0).uri;
    photos.binding.rvMedia.getChildAt(0).performLongClick();
    main.getBinding().btnMore.performClick();
    Intent repost = sent(main);
    // Even a single item goes out as SEND_MULTIPLE, with a one-element stream list.
    assertEquals(Intent.ACTION_SEND_MULTIPLE, repost.getAction());
    assertEquals("com.whatsapp", repost.getPackage());
    assertEquals(Collections.singletonList(a), repost.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
    photos.binding.rvMedia.getChildAt(0).performClick();
    PhotoActivityA photo = Robolectric.buildActivity(PhotoActivityA.class, shadowOf(main).getNextStartedActivity()).setup().get();
    // In the viewer, savedTab shares the status's URI and statusTab sends it to com.whatsapp.
    photo.getBinding().savedTab.performClick();
    assertEquals(a, sent(photo).getParcelableExtra(Intent.EXTRA_STREAM));
    photo.getBinding().statusTab.performClick();
    assertEquals("com.whatsapp", sent(photo).getPackage());
    ExoPlayerActivityA video = video(main);
    // The player's first list item is c.mp4, whose URI both share and repost must carry.
    Uri c = video.videoList.get(0).uri;
    video.findViewById(R.id.ivShare).performClick();
    assertEquals(c, sent(video).getParcelableExtra(Intent.EXTRA_STREAM));
    video.findViewById(R.id.ivRepost).performClick();
    Intent toWhatsApp = sent(video);
    assertEquals("com.whatsapp", toWhatsApp.getPackage());
    assertEquals(c, toWhatsApp.getParcelableExtra(Intent.EXTRA_STREAM));
  }
}
