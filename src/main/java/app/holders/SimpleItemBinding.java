/*
 * Holds the views of one language row and builds them from item_select_language: inflate inflates
 * the row, attaches it when asked, and passes the root to bind, which looks the four child views
 * up by id and builds the binding with kind 11.
 */
package app.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import app.binding2.RequiredViews;

/**
 * Binds item_select_language, one language: flag, name, native name and selected mark.
 */
public final class SimpleItemBinding {
  public final ConstraintLayout root;

  public final ImageView imageView;

  public final AppCompatImageView checkView;

  public final TextView titleView;

  public final TextView subtitleView;

  /** The row kind the language adapter builds it with (11); the holder reads it. */
  public final int kind;

  public SimpleItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
      @NonNull AppCompatImageView checkView, @NonNull TextView titleView,
      @NonNull TextView subtitleView) {
    // Delegates with kind 11, so every binding made by bind has kind 11.
    this(root, imageView, checkView, titleView, subtitleView, 11);
  }

  public SimpleItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
      @NonNull AppCompatImageView checkView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, int kind) {
    this.kind = kind;
    this.root = root;
    this.imageView = imageView;
    this.checkView = checkView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned View is the row root rather than parent;
    // attaching is then done by hand, which needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view the layout lacks.
   */
  @NonNull
  public static SimpleItemBinding bind(@NonNull View rootView) {
    // rootView must be the layout's ConstraintLayout root or the cast fails; arguments are
    // evaluated left to right, so flag, selected mark, language and native name are checked in
    // that order.
    return new SimpleItemBinding((ConstraintLayout) rootView,
        RequiredViews.find(rootView, R.id.ivFlag),
        RequiredViews.find(rootView, R.id.ivSelected),
        RequiredViews.find(rootView, R.id.txtLanguage),
        RequiredViews.find(rootView, R.id.txtNativeLanguage));
  }
}
