package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

/**
 * Holds the header toolbar's views, including back and share images; all fields are final and set
 * once from the constructor's non-null arguments.
 */
public final class HeaderToolbarBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView copyImage;

  public final AppCompatImageView shareImage;

  public final MaterialToolbar toolbar;

  public final TextView titleText;

  public HeaderToolbarBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView copyImage, @NonNull AppCompatImageView shareImage,
      @NonNull MaterialToolbar toolbar, @NonNull TextView titleText) {
    this.root = root;
    this.copyImage = copyImage;
    this.shareImage = shareImage;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @NonNull
  public static HeaderToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_direct_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCopy;
      AppCompatImageView copyImage = rootView.findViewById(id);
      if (copyImage == null) {
        break missingId;
      }

      id = R.id.ivSend;
      AppCompatImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new HeaderToolbarBinding((ConstraintLayout) rootView, copyImage, shareImage, toolbar, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
