/*
 * Turns the splash layout into typed view references. inflate builds the layout without attaching
 * it, adds it to the parent only when asked, then hands it to bind. bind looks up each required
 * view by ID in a fixed order inside a labeled block. The first view not found breaks out of the
 * block, and the ID still held in id is turned into its resource name for the
 * NullPointerException. The root is kept twice, as root and bgImage, and progress and startButton
 * are each also stored under a second field, so both names refer to the same view objects.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

/**
 * View binding for layout activity_splash_a.
 */
public final class SplashBinding {
  public final ConstraintLayout root;

  public final LinearLayout adFrame;

  public final MaterialButton startButton;

  public final ConstraintLayout bgImage;

  public final ProgressBar progress;

  /** progress and startButton under the names ActionRunnable reads. */
  public final ProgressBar progressView;

  public final MaterialButton continueButton;

  public final TextView tvSubtitle;

  public SplashBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout adFrame,
      @NonNull MaterialButton startButton,
      @NonNull ConstraintLayout bgImage,
      @NonNull ProgressBar progress,
      @NonNull TextView tvSubtitle) {
    this.root = root;
    this.adFrame = adFrame;
    this.startButton = startButton;
    this.bgImage = bgImage;
    this.progress = progress;
    this.progressView = progress;
    this.continueButton = startButton;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root rather
    // than the parent; the root is added by hand below. Passing true for attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_splash_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.adFrame;
      LinearLayout adFrame = rootView.findViewById(id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.btn_start;
      MaterialButton startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.ivSplash;
      AppCompatImageView ivSplash = rootView.findViewById(id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // Views found here but not passed to the constructor still count as required: a layout
      // without tv_feature or tvFolderName makes bind throw.
      id = R.id.tv_feature;
      TextView tvFeature = rootView.findViewById(id);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.tvFistLine;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = rootView.findViewById(id);
      if (tvFolderName == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout for both root and bgImage, so a layout whose root is
      // another type throws ClassCastException here.
      return new SplashBinding((ConstraintLayout) rootView, adFrame, startButton, (ConstraintLayout) rootView, progress, tvSubtitle);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
