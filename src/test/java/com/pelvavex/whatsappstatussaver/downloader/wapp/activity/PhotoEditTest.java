/*
 * Drives the photo editor under Robolectric with native graphics, so bitmaps are really decoded
 * and their pixels can be read back. Before each test, a fresh 400×300 grey PNG is written into
 * the statuses folder and PhotoEditActivity is opened on it. runOption taps one edit option and
 * builds the screen that option started for a result. A Tool then acts on that screen, and
 * runOption hands its result code and intent back to the editor. The tests then check the bitmap
 * the editor shows and the files left in the saved folder or the statuses folder.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.status.AppState;
import app.status.MediaScanner;

import com.canhub.cropper.CropImageView;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** A status photo opened for editing (as PhotoActivityA's Edit opens it), cropped or tinted, saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditTest {
  private File image;

  @Before
  public void setUp() throws Exception {
    // sharedBitmap is a static field that outlives a test in the same JVM, so it is cleared before
    // any editor opens.
    AppState.sharedBitmap = null;
    File statuses = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
    statuses.mkdirs();
    image = new File(statuses, "photo.png");
    // A known 400×300 size makes the 200×100 crop below checkable. The flat grey colour lets any
    // tint show up in a single pixel.
    Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.GRAY);
    try (FileOutputStream out = new FileOutputStream(image)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  private PhotoEditActivity openEditor() {
    // The image goes in as a plain absolute path under the "imageUri" extra, with its file name
    // under "imageName".
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditActivity.class)
        .putExtra("imageUri", image.getAbsolutePath()).putExtra("imageName", image.getName());
    return Robolectric.buildActivity(PhotoEditActivity.class, intent).setup().get();
  }

  /** Taps an edit option, runs the screen it opens through `tool` and hands its result back. */
  private static <T extends Activity> void runOption(PhotoEditActivity editor, int position, Class<T> type, Tool<T> tool) throws Exception {
    RecyclerView options = editor.findViewById(R.id.rvEditOptions);
    // The view holder is null until the list is laid out. setup() in openEditor has already run
    // layout, so the option at this position exists.
    options.findViewHolderForAdapterPosition(position).itemView.performClick();
    ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
    assertEquals(type.getName(), started.intent.getComponent().getClassName());
    // The screen is built from the exact intent the editor sent, so it sees the same extras a real
    // launch would.
    T screen = Robolectric.buildActivity(type, started.intent).setup().get();
    tool.use(screen);
    // The tool must end with a tap that finishes the screen. Without it there is no result to hand
    // back, and this assert fails.
    assertTrue(screen.isFinishing());
    shadowOf(editor).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    // Idling lets the editor's result handling and the redraw it posts run before the caller
    // inspects photoView.
    shadowOf(Looper.getMainLooper()).idle();
  }

  interface Tool<T> {
    void use(T screen) throws Exception;
  }

  /** Waits for Glide's background load to reach the screen. */
  private static void await(BooleanSupplier done) throws Exception {
    // Polls at most 200 times. Each round sleeps 20 ms of real time and advances the looper 20 ms,
    // so the wait gives up after about 4 s. The load runs on its own threads and only posts back
    // through the main looper.
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
    assertTrue(done.getAsBoolean());
  }

  /**
   * listFiles returns null while the saved folder doesn't exist, so an empty array is returned
   * instead and the before/after count still holds.
   */
  private static File[] saved() {
    File[] files = new File(MediaScanner.savedPath()).listFiles();
    return files == null ? new File[0] : files;
  }

  @Test
  public void cropThenSaveWritesTheCroppedImage() throws Exception {
    PhotoEditActivity editor = openEditor();
    runOption(editor, 0, CropImageActivity.class, crop -> {
      CropImageView view = crop.getBinding().cropImageView;
      // The crop window has no width until the image has loaded. A rect set any earlier would be
      // applied to an empty view.
      await(() -> view.getCropWindowRect().width() > 0);
      // On the 400×300 image, x runs from 100 to 300 and y from 50 to 150, giving a 200×100 crop.
      // Both the shown bitmap and the saved file must match it.
      view.setCropRect(new Rect(100, 50, 300, 150));
      crop.findViewById(R.id.tvDone).performClick();
    });
    Bitmap shown = ((BitmapDrawable) editor.getBinding().photoView.getDrawable()).getBitmap();
    assertEquals(200, shown.getWidth());
    assertEquals(100, shown.getHeight());

    int before = saved().length;
    editor.findViewById(R.id.ivSave).performClick();
    assertTrue(editor.isFinishing());
    File[] after = saved();
    assertEquals(before + 1, after.length);
    // Sorting by modification time puts the file just written last, whatever names the folder
    // already held.
    Arrays.sort(after, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
    Bitmap written = BitmapFactory.decodeFile(after[after.length - 1].getAbsolutePath());
    assertEquals(200, written.getWidth());
    assertEquals(100, written.getHeight());
  }

  @Test
  public void effectTintsTheImageThenDeleteRemovesIt() throws Exception {
    PhotoEditActivity editor = openEditor();
    runOption(editor, 1, EffectActivity.class, effect -> {
      // The effects list is only usable once the preview photo has loaded.
      await(() -> effect.getBinding().ivPhotoFilter.getDrawable() != null);
      RecyclerView effects = effect.getBinding().recyclerView;
      effects.findViewHolderForAdapterPosition(4).itemView.performClick();
      effect.findViewById(R.id.ivApplyA).performClick();
    });
    Bitmap shown = ((BitmapDrawable) editor.getBinding().photoView.getDrawable()).getBitmap();
    // The centre pixel is read. The check below needs red to exceed green by more than 40, which
    // plain grey cannot do.
    int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    // Grey under the red overlay turns red.
    assertTrue(Integer.toHexString(pixel), Color.red(pixel) > Color.green(pixel) + 40);

    // Delete (option 3; the options list shows crop and effect only) asks, then removes the file.
    editor.onOptionSelected(3);
    // The delete confirmation is the latest dialog. Its tvDelete must remove the source file,
    // close the dialog and finish the editor.
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    dialog.findViewById(R.id.tvDelete).performClick();
    assertFalse(image.exists());
    assertFalse(dialog.isShowing());
    assertTrue(editor.isFinishing());
  }
}
