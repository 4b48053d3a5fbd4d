/*
 * Inflates activity_transparent and looks up four child views by id once, so the activity reads
 * them from these fields instead of searching the tree again.
 */
package sd;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

/**
 * Holds the views of activity_transparent that TransparentActivity reads.
 */
public final class ActivityTransparentBinding {
  public final ConstraintLayout rootView;

  public final Group foldersGroup;

  public final Group notificationGroup;

  public final View overlay;

  public final Button button;

  private ActivityTransparentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // findViewById returns null for an id the layout lacks, so a missing view shows up as a null
    // field rather than failing here.
    this.foldersGroup = rootView.findViewById(R.id.foldersGroup);
    this.notificationGroup = rootView.findViewById(R.id.notificationGroup);
    this.overlay = rootView.findViewById(R.id.overlay);
    this.button = rootView.findViewById(R.id.button);
  }

  @NonNull
  public static ActivityTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with a null parent and not attached, so the caller has to attach the
    // root itself.
    return new ActivityTransparentBinding(
        (ConstraintLayout) inflater.inflate(R.layout.activity_transparent, null, false));
  }
}
