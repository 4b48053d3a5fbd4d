/*
 * Gives typed references to the views of one list-mode status row. inflate builds the row from its
 * layout, adds it to parent only when asked, and hands it to bind, which fetches each child by id.
 * The constructor only stores what bind found. The layout's root view fills both root and clList.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import app.binding2.RequiredViews;

/**
 * Binds item_media_list, a status row of the list mode. The root is clList.
 */
public final class CompactMediaBinding {
  public final ConstraintLayout root;

  /**
   * The same object as root, since bind passes the root view for both.
   */
  public final ConstraintLayout clList;

  public final CardView cvImg;

  public final ImageView ivDownload;

  public final ImageView ivListOptions;

  public final ImageView ivMedia;

  public final ImageView ivPlay;

  public final ImageView ivTick;

  public final View shadowView;

  public final TextView tvDate;

  public final TextView tvFileName;

  public final TextView tvTime;

  public CompactMediaBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clList,
      @NonNull CardView cvImg, @NonNull ImageView ivDownload, @NonNull ImageView ivListOptions,
      @NonNull ImageView ivMedia, @NonNull ImageView ivPlay, @NonNull ImageView ivTick,
      @NonNull View shadowView, @NonNull TextView tvDate, @NonNull TextView tvFileName,
      @NonNull TextView tvTime) {
    this.root = root;
    this.clList = clList;
    this.cvImg = cvImg;
    this.ivDownload = ivDownload;
    this.ivListOptions = ivListOptions;
    this.ivMedia = ivMedia;
    this.ivPlay = ivPlay;
    this.ivTick = ivTick;
    this.shadowView = shadowView;
    this.tvDate = tvDate;
    this.tvFileName = tvFileName;
    this.tvTime = tvTime;
  }

  /**
   * The same view that was passed to bind or created by inflate.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CompactMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row itself while still using parent for its
    // layout params. The row is added below only when asked, and a null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_media_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view the layout lacks.
   */
  @NonNull
  public static CompactMediaBinding bind(@NonNull View rootView) {
    // The root view is cast to ConstraintLayout for both root and clList, so a layout whose root
    // is another type throws ClassCastException.
    return new CompactMediaBinding((ConstraintLayout) rootView,
        (ConstraintLayout) rootView,
        RequiredViews.find(rootView, R.id.cvImg),
        RequiredViews.find(rootView, R.id.ivDownload),
        RequiredViews.find(rootView, R.id.ivListOptions),
        RequiredViews.find(rootView, R.id.ivMedia),
        RequiredViews.find(rootView, R.id.ivPlay),
        RequiredViews.find(rootView, R.id.ivTick),
        RequiredViews.find(rootView, R.id.shadow_view),
        RequiredViews.find(rootView, R.id.tvDate),
        RequiredViews.find(rootView, R.id.tvFileName),
        RequiredViews.find(rootView, R.id.tvTime));
  }
}
