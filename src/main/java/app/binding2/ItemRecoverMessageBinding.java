/*
 * Wraps one inflated item_recover_message view in typed fields. inflate builds it and optionally
 * attaches it, and bind resolves each child by ID and passes the results straight into the
 * constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

/**
 * Binds item_recover_message, one recovered conversation: sender photo, name, last message, time
 * and delete icon.
 */
public final class ItemRecoverMessageBinding {
  public final ConstraintLayout root;

  /**
   * Holds the ImageView with ID iv_delete.
   */
  public final ImageView ivDelete;

  public final ShapeableImageView sivSenderPhoto;

  public final AppCompatTextView tvMsg;

  public final AppCompatTextView tvMsgDate;

  public final AppCompatTextView tvName;

  public ItemRecoverMessageBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivDelete,
      @NonNull ShapeableImageView sivSenderPhoto, @NonNull AppCompatTextView tvMsg,
      @NonNull AppCompatTextView tvMsgDate, @NonNull AppCompatTextView tvName) {
    this.root = root;
    this.ivDelete = ivDelete;
    this.sivSenderPhoto = sivSenderPhoto;
    this.tvMsg = tvMsg;
    this.tvMsgDate = tvMsgDate;
    this.tvName = tvName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout stored in the public root field.
    return root;
  }

  @NonNull
  public static ItemRecoverMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false lets the inflater use parent only for layout params. addView attaches
    // the view afterwards and throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.item_recover_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view the layout lacks.
   */
  @NonNull
  public static ItemRecoverMessageBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right. The root cast therefore happens first, then each find
    // in the listed order, and the constructor runs only after all of them return.
    return new ItemRecoverMessageBinding((ConstraintLayout) rootView,
        RequiredViews.find(rootView, R.id.iv_delete),
        RequiredViews.find(rootView, R.id.sivSenderPhoto),
        RequiredViews.find(rootView, R.id.tvMsg),
        RequiredViews.find(rootView, R.id.tvMsgDate),
        RequiredViews.find(rootView, R.id.tvName));
  }
}
