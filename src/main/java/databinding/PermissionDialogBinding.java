/*
 * Gives typed access to the views of the shorts tab's storage permission dialog. inflate builds
 * the view tree and passes its root to bind. bind casts that root to ConstraintLayout and finds
 * the five child views by id before calling the constructor, so a binding is made only once every
 * view is found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import app.binding2.RequiredViews;

/**
 * Binds dialog_permission_shorts, the storage permission dialog of the shorts tab.
 */
public final class PermissionDialogBinding {
  public final ConstraintLayout root;

  public final ImageView ivClear;

  public final ImageView ivPermission;

  public final TextView settingBtn;

  public final TextView tvPermissionDetail;

  public final TextView tvPermissionTitle;

  public PermissionDialogBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivClear,
      @NonNull ImageView ivPermission, @NonNull TextView settingBtn,
      @NonNull TextView tvPermissionDetail, @NonNull TextView tvPermissionTitle) {
    this.root = root;
    this.ivClear = ivClear;
    this.ivPermission = ivPermission;
    this.settingBtn = settingBtn;
    this.tvPermissionDetail = tvPermissionDetail;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout's own root; when attachToParent is
    // true it is added to parent by hand, and parent must then not be null.
    View root = inflater.inflate(R.layout.dialog_permission_shorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view the layout lacks.
   */
  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    // A root of any type other than ConstraintLayout throws ClassCastException; the lookups run in
    // argument order, ivClear first.
    return new PermissionDialogBinding((ConstraintLayout) rootView,
        RequiredViews.find(rootView, R.id.ivClear),
        RequiredViews.find(rootView, R.id.ivPermission),
        RequiredViews.find(rootView, R.id.settingBtn),
        RequiredViews.find(rootView, R.id.tvPermissionDetail),
        RequiredViews.find(rootView, R.id.tvPermissionTitle));
  }
}
