package com.pelvavex.whatsappstatussaver.downloader.wapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.providers.downloads.DownloadService;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The README's start command (not a test; surefire runs it only when named with -Dtest=StartApp).
 * Robolectric, as the host, creates the manifest's Application and launches its MAIN/LAUNCHER
 * activity; this prints the texts each screen shows and writes a PNG of its window to
 * target/start/, then follows the activities that screen starts, tapping its start button
 * (splash) or done button (language screen) as a user does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The host device has Android System WebView, which the splash checks for.
    PackageInfo webView = new PackageInfo();
    webView.packageName = "com.google.android.webview";
    shadowOf(app.getPackageManager()).installPackage(webView);
    // The system's download service (stubs/java), with the public Download folder on the primary volume.
    shadowOf(app).setSystemService(Context.DOWNLOAD_SERVICE, new DownloadService(app));
    ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    File out = new File("target/start");
    out.mkdirs();
    for (int screen = 1; intent != null && screen <= 3; screen++) {
      Class<? extends Activity> type =
          Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      Activity activity = Robolectric.buildActivity(type, intent).setup().get();
      // Lists are diffed off the main thread and shown on it; the clock moves so that layout
      // passes (frames) run.
      for (int i = 0; i < 10; i++) {
        Thread.sleep(30);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
      }
      View root = activity.getWindow().getDecorView();
      System.out.println("== screen " + screen + ": " + type.getName());
      printTexts(root);
      File png = new File(out, "screen" + screen + ".png");
      Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
          Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      try (FileOutputStream stream = new FileOutputStream(png)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
      }
      System.out.println("   window: " + png.getPath());
      intent = shadowOf(activity).getNextStartedActivity();
      // A screen that starts nothing by itself waits for its start / done button: tap it.
      for (int id : new int[] {R.id.btn_start, R.id.fab_done}) {
        View button = activity.findViewById(id);
        if (intent == null && button != null) {
          System.out.println("   tap: " + activity.getResources().getResourceEntryName(id));
          button.performClick();
          shadowOf(Looper.getMainLooper()).idle();
          intent = shadowOf(activity).getNextStartedActivity();
        }
      }
    }
  }

  private static void printTexts(View view) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("   text: " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        printTexts(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
