package app.binding2;

import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavex.whatsappstatussaver.downloader.wapp.dtpv.DoubleTapPlayerView;
import com.pelvavex.whatsappstatussaver.downloader.wapp.dtpv.youtube.YouTubeOverlay;

/**
 * Groups the player view, its overlay and the play and skip buttons under one root.
 */
public final class VideoPlayerBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout container;

  public final Button playButton;

  public final DoubleTapPlayerView playerView;

  public final Button skipButton;

  public final YouTubeOverlay overlay;

  /**
   * The parameter order differs from the field order, with playButton ahead of container, so pass
   * arguments by this signature.
   */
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

}
