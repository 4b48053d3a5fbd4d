package app.binding2;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.canhub.cropper.CropImageView;

/**
 * Holds the crop screen's views; the constructor stores each reference as given, and every field
 * is final once built.
 */
public final class ImageCropBinding {
  public final ConstraintLayout rootView;

  public final CropImageView cropImageView;

  public final TextView subtitleText;

  public final TextView titleText;

  public ImageCropBinding(@NonNull ConstraintLayout rootView, @NonNull CropImageView cropImageView,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

}
