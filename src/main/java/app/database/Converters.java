/*
 * Converts between Bitmap and byte arrays for database columns, mapping null to null in both
 * directions.
 */
package app.database;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap columns are stored as PNG bytes.
 */
public final class Converters {
  public static byte[] fromBitmap(Bitmap bitmap) {
    if (bitmap == null) {
      return null;
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // PNG is lossless, so the quality argument of 100 has no effect on the bytes.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    return out.toByteArray();
  }

  public static Bitmap toBitmap(byte[] bytes) {
    // decodeByteArray returns null when the bytes are not a decodable image.
    return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
  }
}
