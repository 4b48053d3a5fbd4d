package app.binding2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a preview card's image and two text views; the references are stored as passed and never
 * reassigned.
 */
public final class PreviewCardBinding {
  public final ConstraintLayout rootView;

  public final ImageView previewImage;

  public final TextView subtitleText;

  public final TextView titleText;

  public PreviewCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView previewImage,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

}
