/*
 * Binds the activity_exo_player_a layout: two buttons, a FrameLayout, a DoubleTapPlayerView and a
 * YouTubeOverlay under a ConstraintLayout root. bind requires all five and builds the holder in
 * lookup order; the first id not found is reported in a NullPointerException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.dtpv.DoubleTapPlayerView;
import com.pelvavex.whatsappstatussaver.downloader.wapp.dtpv.youtube.YouTubeOverlay;

public final class VideoPlayerBinding {
  public final ConstraintLayout rootView;

  /**
   * Bound from the view with id frameLayout.
   */
  public final FrameLayout container;

  /**
   * Bound from the Button with id brightnessIcon.
   */
  public final Button playButton;

  public final DoubleTapPlayerView playerView;

  /**
   * Bound from the Button with id volumeIcon.
   */
  public final Button skipButton;

  /**
   * Bound from the view with id ytOverlay.
   */
  public final YouTubeOverlay overlay;

  public VideoPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull Button playButton,
      @NonNull FrameLayout container, @NonNull DoubleTapPlayerView playerView,
      @NonNull Button skipButton, @NonNull YouTubeOverlay overlay) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.container = container;
    this.playerView = playerView;
    this.skipButton = skipButton;
    this.overlay = overlay;
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; parent supplies layout params and must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_exo_player_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup is typed to the field's class; Android's findViewById casts its result
      // generically, so a view of another class at that id throws ClassCastException at the
      // assignment.
      id = R.id.brightnessIcon;
      Button playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.playerView;
      DoubleTapPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.volumeIcon;
      Button skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.ytOverlay;
      YouTubeOverlay overlay = rootView.findViewById(id);
      if (overlay == null) {
        break missingId;
      }

      // Arguments follow lookup order; the root cast fails for a non-ConstraintLayout.
      return new VideoPlayerBinding((ConstraintLayout) rootView, playButton, container, playerView, skipButton, overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
