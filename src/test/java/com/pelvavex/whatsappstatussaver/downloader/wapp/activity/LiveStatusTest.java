package com.pelvavex.whatsappstatussaver.downloader.wapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.fragment.MediaGridFragment;
import app.fragment.MediaTabsFragment;
import app.status.MediaScanner;

import com.android.externalstorage.ExternalStorageProvider;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** J4: the Live tab lists the .Statuses folder under the folder grant and downloads from the grid. */
@RunWith(RobolectricTestRunner.class)
public class LiveStatusTest {
  private static final String STATUSES = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
  private static final String SAVED = "Android/media/" + R.class.getPackage().getName() + "/Status Saver";

  @Before
  public void primaryVolume() {
    // The device's primary volume, where the app's media folder (getExternalMediaDirs) lies too.
    ShadowEnvironment.setExternalStorageDirectory(ShadowEnvironment.addExternalDir("emulated0").toPath());
  }

  private static File status(String name) throws Exception {
    File dir = new File(Environment.getExternalStorageDirectory(), STATUSES);
    dir.mkdirs();
    File file = new File(dir, name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(name.getBytes());
    }
    return file;
  }

  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      Thread.sleep(25);
    }
    assertTrue(condition.getAsBoolean());
  }

  /** The home screen as the start opens it, after the user granted the Android/media folder. */
  private static MainActivityA home() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Robolectric.setupContentProvider(ExternalStorageProvider.Front.class, ExternalStorageProvider.AUTHORITY);
    app.getContentResolver().takePersistableUriPermission(MediaScanner.treeUri,
        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    app.getSharedPreferences("APP_TAG", 0).edit().putBoolean("alwaysShowLangScreen", false).commit();
    MainActivityA main = (MainActivityA) Robolectric.buildActivity(MainActivityA.class,
        StartJobsTest.startFromLauncher()).setup().get();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    return main;
  }

  private static MediaGridFragment grid(MainActivityA main, int page) {
    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (f instanceof MediaTabsFragment) {
        return (MediaGridFragment) f.getChildFragmentManager().findFragmentByTag("f" + page);
      }
    }
    throw new AssertionError("no Live tab");
  }

  @Test
  public void j4_listsPhotosAndDownloadsFromTheGrid() throws Exception {
    status("a.jpg");
    status("b.jpg");
    status("c.mp4");
    MainActivityA main = home();
    RecyclerView photos = grid(main, 0).binding.rvMedia;
    waitFor(() -> photos.getAdapter().getItemCount() == 2);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    photos.getChildAt(0).findViewById(R.id.ivDownload).performClick();
    File saved = new File(Environment.getExternalStorageDirectory(), SAVED);
    String done = main.getString(R.string.downloaded_successfully);
    waitFor(() -> done.equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(1, saved.list().length);
    // The item is marked: a second tap only says so.
    photos.getChildAt(0).findViewById(R.id.ivDownload).performClick();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertEquals(main.getString(R.string.already_downloaded), ShadowToast.getTextOfLatestToast());
    assertEquals(1, saved.list().length);
    assertEquals("b.jpg", saved.list()[0]);
  }
}
