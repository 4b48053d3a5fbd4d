/*
 * Binds the activity_exit_inter layout, requiring one ImageView child; the ConstraintLayout root
 * is exposed twice, as root and as backgroundView.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

public final class TwoPanelBinding {
  public final ConstraintLayout root;

  /**
   * Set to the same object as root by bind, so changes through either field affect one view.
   */
  public final ConstraintLayout backgroundView;

  public final ImageView foregroundImage;

  public TwoPanelBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout backgroundView, @NonNull ImageView foregroundImage) {
    this.root = root;
    this.backgroundView = backgroundView;
    this.foregroundImage = foregroundImage;
  }

  @NonNull
  public static TwoPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exit_inter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imageView is the only id required; when it is absent the block breaks and the message
      // names it.
      id = R.id.imageView;
      ImageView foregroundImage = rootView.findViewById(id);
      if (foregroundImage == null) {
        break missingId;
      }

      // The root is cast twice, once per parameter; a non-ConstraintLayout root throws
      // ClassCastException.
      return new TwoPanelBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, foregroundImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
