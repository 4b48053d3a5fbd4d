/*
 * Binds the fragment_shorts_ad layout, whose root is a LinearLayout; bind only confirms that the
 * adFrame child exists and keeps just the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

public final class LinearBinding {
  public final LinearLayout root;

  public LinearBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @NonNull
  public static LinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shorts_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adFrame;
      // adFrame is looked up only as a presence check; the binding does not store it and exposes
      // only root.
      LinearLayout adFrame = rootView.findViewById(id);
      if (adFrame == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LinearBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
