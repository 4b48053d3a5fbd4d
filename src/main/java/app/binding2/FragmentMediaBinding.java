/*
 * Gives typed access to the views of fragment_media_a: permission prompt, empty state, progress
 * bar, list and an ad area. inflate builds and optionally attaches the tree, and bind resolves
 * each required ID in turn. The first absent ID stops the search and is reported by name in a
 * NullPointerException. Field names often differ from the layout IDs, so bind's lookups show which
 * view each field holds.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

/**
 * View binding for layout fragment_media_a.
 */
public final class FragmentMediaBinding {
  /**
   * The rootView given to bind, cast to ConstraintLayout.
   */
  public final ConstraintLayout root;

  /**
   * Holds the ConstraintLayout with ID clNoPermission.
   */
  public final ConstraintLayout permissionLayout;

  /**
   * Holds the ConstraintLayout with ID clNoStatus.
   */
  public final ConstraintLayout emptyView;

  /**
   * Holds the CardView with ID cvAllowPermission.
   */
  public final CardView btnAllow;

  /**
   * Holds the CardView with ID cvWatch.
   */
  public final CardView btnOpen;

  /**
   * Holds the ImageView with ID ivNoStatus.
   */
  public final ImageView emptyImage;

  public final ImageView ivPermissionArrow;

  public final ImageView ivWatchArrow;

  public final LinearLayout nativeLayout;

  /**
   * Holds the ProgressBar with ID progressBar; loadingView refers to the same object.
   */
  public final ProgressBar progressLayout;

  /**
   * Holds the RecyclerView with ID rvPhotos.
   */
  public final RecyclerView rvMedia;

  /**
   * Holds the TextView with ID tvNoStatus.
   */
  public final TextView emptyText;

  /**
   * Holds the TextView with ID tvNoStatusDetail.
   */
  public final TextView adContainer;

  /**
   * Holds the TextView with ID tvPermissionDetail.
   */
  public final TextView tvPermissionDesc;

  /** progressLayout under the name the saved media page's list callback reads it by. */
  public final ProgressBar loadingView;

  public FragmentMediaBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout permissionLayout,
      @NonNull ConstraintLayout emptyView,
      @NonNull CardView btnAllow,
      @NonNull CardView btnOpen,
      @NonNull ImageView emptyImage,
      @NonNull ImageView ivPermissionArrow,
      @NonNull ImageView ivWatchArrow,
      @NonNull LinearLayout nativeLayout,
      @NonNull ProgressBar progressLayout,
      @NonNull RecyclerView rvMedia,
      @NonNull TextView emptyText,
      @NonNull TextView adContainer,
      @NonNull TextView tvPermissionDesc) {
    this.root = root;
    this.permissionLayout = permissionLayout;
    this.emptyView = emptyView;
    this.btnAllow = btnAllow;
    this.btnOpen = btnOpen;
    this.emptyImage = emptyImage;
    this.ivPermissionArrow = ivPermissionArrow;
    this.ivWatchArrow = ivWatchArrow;
    this.nativeLayout = nativeLayout;
    this.progressLayout = progressLayout;
    // The same ProgressBar object is stored twice, so visibility changed through either field
    // affects one view.
    this.loadingView = progressLayout;
    this.rvMedia = rvMedia;
    this.emptyText = emptyText;
    this.adContainer = adContainer;
    this.tvPermissionDesc = tvPermissionDesc;
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the parent only shapes layout params. addView attaches afterwards and
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_media_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to its ID. For example, if btnAllowPermission
    // resolves but btnWatch does not, id is R.id.btnWatch and the exception names btnWatch.
    missingId: {
      id = R.id.btnAllowPermission;
      // Inferred as TextView, so a view with this ID of another class throws ClassCastException
      // rather than following the missing-ID path.
      TextView btnAllowPermission = rootView.findViewById(id);
      if (btnAllowPermission == null) {
        break missingId;
      }

      id = R.id.btnWatch;
      TextView btnWatch = rootView.findViewById(id);
      if (btnWatch == null) {
        break missingId;
      }

      id = R.id.clNoPermission;
      ConstraintLayout permissionLayout = rootView.findViewById(id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.clNoStatus;
      ConstraintLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.cvAllowPermission;
      CardView btnAllow = rootView.findViewById(id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.cvWatch;
      CardView btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.ivNoStatus;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.ivPermission;
      ImageView ivPermission = rootView.findViewById(id);
      if (ivPermission == null) {
        break missingId;
      }

      id = R.id.ivPermissionArrow;
      ImageView ivPermissionArrow = rootView.findViewById(id);
      if (ivPermissionArrow == null) {
        break missingId;
      }

      id = R.id.ivWatchArrow;
      ImageView ivWatchArrow = rootView.findViewById(id);
      if (ivWatchArrow == null) {
        break missingId;
      }

      id = R.id.native_layout;
      LinearLayout nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rvPhotos;
      RecyclerView rvMedia = rootView.findViewById(id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.tvNoStatus;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tvNoStatusDetail;
      TextView adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.tvPermissionDetail;
      TextView tvPermissionDesc = rootView.findViewById(id);
      if (tvPermissionDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentMediaBinding((ConstraintLayout) rootView, permissionLayout, emptyView, btnAllow, btnOpen, emptyImage, ivPermissionArrow, ivWatchArrow, nativeLayout, progressLayout, rvMedia, emptyText, adContainer, tvPermissionDesc);
    }
    // Resolves the failing ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
