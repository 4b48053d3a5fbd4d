/*
 * Binds the activity_crop_image layout: inflate creates the view tree and bind resolves the crop
 * view and two text views by id into an immutable holder, throwing with the first missing id's
 * resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.canhub.cropper.CropImageView;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

public final class ImageCropBinding {
  public final ConstraintLayout root;

  public final CropImageView cropImageView;

  /**
   * Bound from the view with id tvCancel.
   */
  public final TextView subtitleText;

  /**
   * Bound from the view with id tvDone.
   */
  public final TextView titleText;

  public ImageCropBinding(@NonNull ConstraintLayout root, @NonNull CropImageView cropImageView,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.root = root;
    this.cropImageView = cropImageView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static ImageCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; it must be non-null when attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in order civCrop, tvCancel, tvDone; the first absent one leaves its id in id for
      // the message below.
      id = R.id.civCrop;
      CropImageView cropImageView = rootView.findViewById(id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Root must be a ConstraintLayout, or the cast throws.
      return new ImageCropBinding((ConstraintLayout) rootView, cropImageView, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
