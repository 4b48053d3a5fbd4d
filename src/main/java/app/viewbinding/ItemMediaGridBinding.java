/*
 * Holds the views of one grid cell of the status list, built either by inflating item_media_grid
 * or by binding an already inflated view. inflate always inflates without attaching, adds the view
 * to the parent itself when asked, and then hands the view to bind. bind looks up each child by id
 * through RequiredViews.find and passes them all to the constructor.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import app.binding2.RequiredViews;

/**
 * Binds item_media_grid, a status cell of the grid mode. The root is clList.
 */
public final class ItemMediaGridBinding {
  /**
   * The same object as clList, because bind passes the root view for both.
   */
  public final ConstraintLayout root;

  public final ConstraintLayout clList;

  public final ImageView ivDownload;

  public final ImageView ivListOptions;

  public final ImageView ivMedia;

  public final ImageView ivPlay;

  public final ImageView ivTick;

  public final View shadowView;

  public ItemMediaGridBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clList,
      @NonNull ImageView ivDownload, @NonNull ImageView ivListOptions, @NonNull ImageView ivMedia,
      @NonNull ImageView ivPlay, @NonNull ImageView ivTick, @NonNull View shadowView) {
    this.root = root;
    this.clList = clList;
    this.ivDownload = ivDownload;
    this.ivListOptions = ivListOptions;
    this.ivMedia = ivMedia;
    this.ivPlay = ivPlay;
    this.ivTick = ivTick;
    this.shadowView = shadowView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMediaGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item view itself rather than the parent, which is
    // what bind needs to cast. When attachToParent is true, parent must not be null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_media_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view the layout lacks.
   */
  @NonNull
  public static ItemMediaGridBinding bind(@NonNull View rootView) {
    // The layout's root view must be a ConstraintLayout, or this cast throws ClassCastException
    // before any child is looked up.
    return new ItemMediaGridBinding((ConstraintLayout) rootView,
        (ConstraintLayout) rootView,
        RequiredViews.find(rootView, R.id.ivDownload),
        RequiredViews.find(rootView, R.id.ivListOptions),
        RequiredViews.find(rootView, R.id.ivMedia),
        RequiredViews.find(rootView, R.id.ivPlay),
        RequiredViews.find(rootView, R.id.ivTick),
        RequiredViews.find(rootView, R.id.shadow_view));
  }
}
