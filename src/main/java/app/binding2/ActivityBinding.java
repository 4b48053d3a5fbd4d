/*
 * Gives typed access to the views of the activity_premium layout. inflate builds the view tree,
 * optionally attaches it to a parent, and hands it to bind. bind looks up each required ID in a
 * fixed order and stops at the first one that is absent. It then throws a NullPointerException
 * that names that ID; if all are present it builds the binding from the views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

/**
 * View binding for layout activity_premium.
 */
public final class ActivityBinding {
  /**
   * The rootView given to bind, cast to ConstraintLayout; every other field is a view found under
   * it by ID.
   */
  public final ConstraintLayout root;

  public final LinearLayout cvContinue;

  /**
   * Holds the view whose ID is img_bg, looked up as a ShapeableImageView.
   */
  public final ShapeableImageView ivPremium;

  public final ShapeableImageView ivCancel;

  public final LinearLayout rlPrivacy;

  public final TextView tvPrice;

  public ActivityBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout cvContinue,
      @NonNull ShapeableImageView ivPremium,
      @NonNull ShapeableImageView ivCancel,
      @NonNull LinearLayout rlPrivacy,
      @NonNull TextView tvPrice) {
    this.root = root;
    this.cvContinue = cvContinue;
    this.ivPremium = ivPremium;
    this.ivCancel = ivCancel;
    this.rlPrivacy = rlPrivacy;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from the parent
    // without adding the view. The explicit addView then attaches it, and throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that ID, so the
    // constructor is skipped. For example, if cvContinue is found but exp1 is not, id equals
    // R.id.exp1 and the message names exp1.
    missingId: {
      id = R.id.cvContinue;
      LinearLayout cvContinue = rootView.findViewById(id);
      if (cvContinue == null) {
        break missingId;
      }

      id = R.id.exp1;
      LinearLayout exp1 = rootView.findViewById(id);
      if (exp1 == null) {
        break missingId;
      }

      id = R.id.exp2;
      LinearLayout exp2 = rootView.findViewById(id);
      if (exp2 == null) {
        break missingId;
      }

      id = R.id.exp3;
      LinearLayout exp3 = rootView.findViewById(id);
      if (exp3 == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      ShapeableImageView icArrow = rootView.findViewById(id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.ic_logo;
      ShapeableImageView icLogo = rootView.findViewById(id);
      if (icLogo == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ShapeableImageView ivPremium = rootView.findViewById(id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ShapeableImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rlPrivacy;
      LinearLayout rlPrivacy = rootView.findViewById(id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      MaterialTextView tvUpgrade = rootView.findViewById(id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded, and throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityBinding((ConstraintLayout) rootView, cvContinue, ivPremium, ivCancel, rlPrivacy, tvPrice);
    }
    // getResourceName gives the full package:type/entry form of the ID that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
