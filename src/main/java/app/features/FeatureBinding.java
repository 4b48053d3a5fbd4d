/*
 * Inflates a feature-checklist row layout and finds its checkbox image and text views by id. It
 * keeps them in final fields so callers never search the view tree again. inflate always builds
 * the row detached and then hands it to bind, which does the lookups.
 */
package app.features;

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
 * Binds item_new_feature, one row of the feature checklist.
 */
public final class FeatureBinding {
  public final ConstraintLayout root;

  public final ImageView checkbox;

  public final TextView featureText;

  public FeatureBinding(@NonNull ConstraintLayout root, @NonNull ImageView checkbox,
      @NonNull TextView featureText) {
    this.root = root;
    this.checkbox = checkbox;
    this.featureText = featureText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is the row itself rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_new_feature, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view the layout lacks.
   */
  @NonNull
  public static FeatureBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new FeatureBinding((ConstraintLayout) rootView,
        RequiredViews.find(rootView, R.id.cbFeature),
        RequiredViews.find(rootView, R.id.tvFeature));
  }
}
