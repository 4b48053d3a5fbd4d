/*
 * Gives typed access to one edit-option row: the row's ConstraintLayout, its icon and its name
 * text. inflate builds the row unattached, adds it to the parent when asked, and binds it. bind
 * stores the root under both root and clMain and fetches the icon and name through
 * RequiredViews.find.
 */
package app.common;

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
 * Binds item_photo_edit, one edit option: icon and name. The root is clMain.
 */
public final class MediaItemBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout clMain;

  public final ImageView icon;

  public final TextView nameText;

  public MediaItemBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clMain,
      @NonNull ImageView icon, @NonNull TextView nameText) {
    this.root = root;
    this.clMain = clMain;
    this.icon = icon;
    this.nameText = nameText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_photo_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view the layout lacks.
   */
  @NonNull
  public static MediaItemBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right, so a root that is not a ConstraintLayout throws
    // ClassCastException before any lookup. After that, ivEdit is checked before tvEditName and is
    // the one reported when both are missing.
    return new MediaItemBinding((ConstraintLayout) rootView,
        (ConstraintLayout) rootView,
        RequiredViews.find(rootView, R.id.ivEdit),
        RequiredViews.find(rootView, R.id.tvEditName));
  }
}
