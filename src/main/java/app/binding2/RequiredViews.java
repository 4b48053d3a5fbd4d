package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The lookup the item and dialog bindings share.
 */
public final class RequiredViews {
  private RequiredViews() {
  }

  /**
   * Returns the view with this id under root, cast to the caller's type; a missing view throws
   * NullPointerException with its resource name.
   */
  @NonNull
  public static <T extends View> T find(@NonNull View root, int id) {
    T view = root.findViewById(id);
    if (view == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
