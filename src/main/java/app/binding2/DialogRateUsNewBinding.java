/*
 * Gives typed access to the views of dialog_rate_us_new. inflate builds and optionally attaches
 * the tree, and bind gathers every child through RequiredViews.find before the constructor stores
 * them.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

/**
 * Binds dialog_rate_us_new, the rate dialog of the More tab.
 */
public final class DialogRateUsNewBinding {
  public final ConstraintLayout root;

  public final AppCompatButton btnRate;

  public final AppCompatImageView imgDismiss;

  public final AppCompatRatingBar rbRating;

  public final TextView tvEnjoyApp;

  public final TextView tvRate;

  /**
   * Holds the view with ID view, kept as plain View.
   */
  public final View view;

  public DialogRateUsNewBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton btnRate,
      @NonNull AppCompatImageView imgDismiss, @NonNull AppCompatRatingBar rbRating,
      @NonNull TextView tvEnjoyApp, @NonNull TextView tvRate, @NonNull View view) {
    this.root = root;
    this.btnRate = btnRate;
    this.imgDismiss = imgDismiss;
    this.rbRating = rbRating;
    this.tvEnjoyApp = tvEnjoyApp;
    this.tvRate = tvRate;
    this.view = view;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout the public root field holds.
    return root;
  }

  @NonNull
  public static DialogRateUsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater only uses parent for layout params. addView attaches
    // the view afterwards and throws NullPointerException if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.dialog_rate_us_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view the layout lacks.
   */
  @NonNull
  public static DialogRateUsNewBinding bind(@NonNull View rootView) {
    // Java evaluates arguments left to right. The root cast therefore runs first, then the lookups
    // in the listed order, and the constructor runs only once all of them return.
    return new DialogRateUsNewBinding((ConstraintLayout) rootView,
        RequiredViews.find(rootView, R.id.btnRate),
        RequiredViews.find(rootView, R.id.img_dismiss),
        RequiredViews.find(rootView, R.id.rbRating),
        RequiredViews.find(rootView, R.id.tvEnjoyApp),
        RequiredViews.find(rootView, R.id.tvRate),
        RequiredViews.find(rootView, R.id.view));
  }
}
