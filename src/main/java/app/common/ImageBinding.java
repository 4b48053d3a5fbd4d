/*
 * Wraps an image list row whose root view is the ImageView itself, so root and imageView always
 * refer to the same object. inflate builds the row unattached, adds it to the parent only when
 * asked, and binds it.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

/**
 * Binds image_list_item, whose root is the image itself.
 */
public final class ImageBinding {
  public final ImageView root;

  public final ImageView imageView;

  public ImageBinding(@NonNull ImageView root, @NonNull ImageView imageView) {
    this.root = root;
    this.imageView = imageView;
  }

  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView instead of failing
    // later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No ID lookup is needed; a root that is not an ImageView throws ClassCastException.
    return new ImageBinding((ImageView) rootView,
        (ImageView) rootView);
  }
}
