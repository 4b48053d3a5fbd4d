/*
 * Binds the fragment_tutorial_a layout: an image and two text views under a ConstraintLayout root.
 * inflate creates the tree and bind looks up imgTutorial, tvDes and tvTitle in that order,
 * throwing a NullPointerException named after the first absent id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

public final class PreviewCardBinding {
  public final ConstraintLayout root;

  public final ImageView previewImage;

  /**
   * Bound from the view with id tvDes.
   */
  public final TextView subtitleText;

  /**
   * Bound from the view with id tvTitle.
   */
  public final TextView titleText;

  public PreviewCardBinding(@NonNull ConstraintLayout root, @NonNull ImageView previewImage,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.root = root;
    this.previewImage = previewImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static PreviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; parent must be non-null when attachToParent is true, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.fragment_tutorial_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgTutorial;
      ImageView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new PreviewCardBinding((ConstraintLayout) rootView, previewImage, subtitleText, titleText);
    }
    // Runs only after a break; getResourceName turns id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
