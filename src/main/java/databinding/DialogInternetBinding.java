/*
 * Gives typed access to the views of the no-connection dialog layout. inflate builds the view tree
 * from that layout and passes its root to bind. bind casts the root and finds each child by id
 * before handing all six views to the constructor, so a binding is made only once every view has
 * been found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import app.binding2.RequiredViews;

/**
 * Binds dialog_internet: the no-connection card with its close image, picture, title, message and
 * settings button.
 */
public final class DialogInternetBinding {
  public final MaterialCardView root;

  public final ShapeableImageView ivClose;

  public final ShapeableImageView ivNoNet;

  public final MaterialTextView tvMessage;

  public final MaterialButton tvPositive;

  public final MaterialTextView tvTitle;

  public DialogInternetBinding(@NonNull MaterialCardView root, @NonNull ShapeableImageView ivClose,
      @NonNull ShapeableImageView ivNoNet, @NonNull MaterialTextView tvMessage,
      @NonNull MaterialButton tvPositive, @NonNull MaterialTextView tvTitle) {
    this.root = root;
    this.ivClose = ivClose;
    this.ivNoNet = ivNoNet;
    this.tvMessage = tvMessage;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static DialogInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the card itself rather than the parent, so
    // attaching is done by hand below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view the layout lacks.
   */
  @NonNull
  public static DialogInternetBinding bind(@NonNull View rootView) {
    // The root must be a MaterialCardView or the cast throws ClassCastException; the lookups run
    // in argument order, so iv_close is checked first.
    return new DialogInternetBinding((MaterialCardView) rootView,
        RequiredViews.find(rootView, R.id.iv_close),
        RequiredViews.find(rootView, R.id.iv_no_net),
        RequiredViews.find(rootView, R.id.tvMessage),
        RequiredViews.find(rootView, R.id.tv_positive),
        RequiredViews.find(rootView, R.id.tvTitle));
  }
}
