/*
 * Holds typed references to the views of the fragment_shorts_downloads layout, so callers do not
 * need repeated findViewById calls. inflate builds the view tree and passes it to bind. bind looks
 * up each required id in a fixed order and returns a fully filled binding, or throws a
 * NullPointerException naming the first id it could not find. Every field is final and set once in
 * the constructor, so a binding always refers to one inflated tree, with root as its top view.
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
 * View binding for layout fragment_shorts_downloads.
 */
public final class MediaListBinding {
  public final ConstraintLayout root;

  /**
   * Found by R.id.clNoDownloads.
   */
  public final ConstraintLayout emptyView;

  /**
   * A CardView found by R.id.cvAllowPermission. The TextView btnAllowPermission in the same layout
   * is only checked for presence and is not kept.
   */
  public final CardView permissionButton;

  public final ImageView ivPermissionArrow;

  public final LinearLayout nativeLayout;

  public final ConstraintLayout permissionLayout;

  /**
   * The same object as progressBar, so hiding or showing either name affects one view.
   */
  public final ProgressBar loadingView;

  /** loadingView under the name the load callback (CallbackHandler) hides it by. */
  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public MediaListBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout emptyView,
      @NonNull CardView permissionButton,
      @NonNull ImageView ivPermissionArrow,
      @NonNull LinearLayout nativeLayout,
      @NonNull ConstraintLayout permissionLayout,
      @NonNull ProgressBar loadingView,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.emptyView = emptyView;
    this.permissionButton = permissionButton;
    this.ivPermissionArrow = ivPermissionArrow;
    this.nativeLayout = nativeLayout;
    this.permissionLayout = permissionLayout;
    this.loadingView = loadingView;
    // Both fields get the same ProgressBar reference; no second progress view is looked up.
    this.progressBar = loadingView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MediaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build the layout params; the view is
    // then added by hand when asked. With attachToParent true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shorts_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a view is absent, root is already attached to parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static MediaListBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it still holds the id whose lookup
    // came back null.
    int id;
    // Each break jumps past the return to the error path, so reaching the return means every
    // lookup succeeded. Example: if rvDownloads is absent, the nine lookups before it pass, id
    // stays R.id.rvDownloads, and the exception names that resource.
    missingId: {
      id = R.id.btnAllowPermission;
      // Looked up only to confirm it exists. Like ivNoDownloads, ivPermission, tvDetail,
      // tvNoDownloads and tvTitle, it is not stored in the binding.
      TextView btnAllowPermission = rootView.findViewById(id);
      if (btnAllowPermission == null) {
        break missingId;
      }

      id = R.id.clNoDownloads;
      ConstraintLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.cvAllowPermission;
      CardView permissionButton = rootView.findViewById(id);
      if (permissionButton == null) {
        break missingId;
      }

      id = R.id.ivNoDownloads;
      ImageView ivNoDownloads = rootView.findViewById(id);
      if (ivNoDownloads == null) {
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

      id = R.id.native_layout;
      LinearLayout nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }

      id = R.id.permissionLayout;
      ConstraintLayout permissionLayout = rootView.findViewById(id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rvDownloads;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvNoDownloads;
      TextView tvNoDownloads = rootView.findViewById(id);
      if (tvNoDownloads == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child lookup succeeded.
      return new MediaListBinding((ConstraintLayout) rootView, emptyView, permissionButton, ivPermissionArrow, nativeLayout, permissionLayout, loadingView, recyclerView);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message points at
    // the exact layout id. It is only reached when a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
