/*
 * Binds the activity_effect layout: a text view, two image views, a RecyclerView and a toolbar
 * under a ConstraintLayout root. inflate creates the tree and bind checks each id in the
 * constructor's parameter order, so the holder is built only when all five exist; otherwise a
 * NullPointerException names the first id not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

public final class RecyclerToolbarBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView ivApplyA;

  /**
   * Bound from the view with id rvEffects.
   */
  public final RecyclerView recyclerView;

  public final AppCompatImageView ivPhotoFilter;

  public final MaterialToolbar toolbar;

  /**
   * Bound from the view with id ivApply; unlike ivApplyA it is a text view, not an image view.
   */
  public final AppCompatTextView ivApply;

  /**
   * The parameter order differs from the field order, with ivApply before the buttons and
   * recyclerView before toolbar. Callers must match this signature, not the field layout.
   */
  public RecyclerToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ivApply, @NonNull AppCompatImageView ivApplyA,
      @NonNull AppCompatImageView ivPhotoFilter, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.ivApply = ivApply;
    this.ivApplyA = ivApplyA;
    this.ivPhotoFilter = ivPhotoFilter;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static RecyclerToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so attaching follows attachToParent; parent must be non-null when that
    // flag is true.
    View root = inflater.inflate(R.layout.activity_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order matches the constructor's parameters: ivApply, ivApplyA, ivPhotoFilter,
      // rvEffects, toolbar. If only the toolbar is missing, the four earlier lookups succeed and
      // the message names R.id.toolbar.
      id = R.id.ivApply;
      AppCompatTextView ivApply = rootView.findViewById(id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.ivApplyA;
      AppCompatImageView ivApplyA = rootView.findViewById(id);
      if (ivApplyA == null) {
        break missingId;
      }

      id = R.id.ivPhotoFilter;
      AppCompatImageView ivPhotoFilter = rootView.findViewById(id);
      if (ivPhotoFilter == null) {
        break missingId;
      }

      id = R.id.rvEffects;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a view that is not a ConstraintLayout.
      return new RecyclerToolbarBinding((ConstraintLayout) rootView, ivApply, ivApplyA, ivPhotoFilter, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
