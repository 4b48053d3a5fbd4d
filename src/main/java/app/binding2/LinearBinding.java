package app.binding2;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Wraps a layout whose only bound view is its root LinearLayout.
 */
public final class LinearBinding {
  public final LinearLayout rootView;

  public LinearBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

}
