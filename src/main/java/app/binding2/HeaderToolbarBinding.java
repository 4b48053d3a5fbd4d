package app.binding2;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the header toolbar's views, including back and share images; all fields are final and set
 * once from the constructor's non-null arguments.
 */
public final class HeaderToolbarBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView backImage;

  public final AppCompatImageView shareImage;

  public final MaterialToolbar toolbar;

  public final TextView titleText;

  public HeaderToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImage, @NonNull AppCompatImageView shareImage,
      @NonNull MaterialToolbar toolbar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

}
