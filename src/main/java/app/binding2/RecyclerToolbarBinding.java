package app.binding2;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class RecyclerToolbarBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView closeButton;

  public final RecyclerView recyclerView;

  public final AppCompatImageView sendButton;

  public final MaterialToolbar toolbar;

  public final AppCompatTextView titleText;

  /**
   * The parameter order differs from the field order, with titleText before the buttons and
   * recyclerView before toolbar. Callers must match this signature, not the field layout.
   */
  public RecyclerToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatImageView sendButton, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.sendButton = sendButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

}
