/*
 * Holds the views of fragment_shorts_player, and getRoot returns its ConstraintLayout root. These
 * are a media3 PlayerView, the ivDownload and ivShare images, an image bound to ivUser, a
 * ShapeableImageView bound to playPauseBtn, and the owner and title texts. inflate and bind follow
 * the same pattern as the other bindings: bind checks each id in order and throws, naming the
 * first one missing. The class is not final, so ShortsFragment2Binding extends it and reuses all
 * of its fields.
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
import androidx.media3.ui.PlayerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

/**
 * View binding for layout fragment_shorts_player.
 */
public class ShortsBinding {
  public final ConstraintLayout root;

  public final PlayerView playerView;

  /**
   * Bound to ivDownload, and shareButton to ivShare.
   */
  public final ImageView downloadButton;

  public final ImageView shareButton;

  /**
   * Bound to the ivUser image view.
   */
  public final ImageView infoLayout;

  /**
   * Bound to playPauseBtn; overlayView below refers to the same object.
   */
  public final ShapeableImageView playButton;

  /** playButton under the name AdBackgroundTask kind 3 hides it by. */
  public final ShapeableImageView overlayView;

  public final TextView ownerText;

  public final TextView titleText;

  public ShortsBinding(@NonNull ConstraintLayout root,
      @NonNull PlayerView playerView,
      @NonNull ImageView downloadButton,
      @NonNull ImageView shareButton,
      @NonNull ImageView infoLayout,
      @NonNull ShapeableImageView playButton,
      @NonNull TextView ownerText,
      @NonNull TextView titleText) {
    this.root = root;
    this.playerView = playerView;
    this.downloadButton = downloadButton;
    this.shareButton = shareButton;
    this.infoLayout = infoLayout;
    this.playButton = playButton;
    // Copied from the playButton parameter rather than looked up, so both fields always point at
    // one view.
    this.overlayView = playButton;
    this.ownerText = ownerText;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShortsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_shorts_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exoPlayerView;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView downloadButton = rootView.findViewById(id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.playPauseBtn;
      ShapeableImageView playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      // tvDownload and tvShare must be present or bind throws, yet the binding keeps neither of
      // them.
      id = R.id.tvDownload;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.videoOwner;
      TextView ownerText = rootView.findViewById(id);
      if (ownerText == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // This always builds a plain ShortsBinding. Because the static bind is inherited and not
      // overridden, calling it through ShortsFragment2Binding still returns this base type.
      return new ShortsBinding((ConstraintLayout) rootView, playerView, downloadButton, shareButton, infoLayout, playButton, ownerText, titleText);
    }
    // This line is reached only by a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
