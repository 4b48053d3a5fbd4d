/*
 * Subclass of ShortsBinding that adds no fields or behavior and only forwards its eight views to
 * the parent constructor.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * ShortsBinding (fragment_shorts_player) under the name ViewBindingFactory and the Hilt base of
 * ShortsFragment2 use.
 */
public final class ShortsFragment2Binding extends ShortsBinding {
  public ShortsFragment2Binding(@NonNull ConstraintLayout root,
      @NonNull PlayerView playerView,
      @NonNull ImageView downloadButton,
      @NonNull ImageView shareButton,
      @NonNull ImageView infoLayout,
      @NonNull ShapeableImageView playButton,
      @NonNull TextView ownerText,
      @NonNull TextView titleText) {
    // The inherited static inflate and bind still return plain ShortsBinding objects, so instances
    // of this type are made by calling this constructor directly.
    super(root, playerView, downloadButton, shareButton, infoLayout, playButton, ownerText, titleText);
  }
}
