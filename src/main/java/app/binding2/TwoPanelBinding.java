package app.binding2;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a root layout, an inner content panel and a logo; all three are final.
 */
public final class TwoPanelBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentPanel;

  public final ImageView logoImage;

  public TwoPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentPanel, @NonNull ImageView logoImage) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.logoImage = logoImage;
  }

}
