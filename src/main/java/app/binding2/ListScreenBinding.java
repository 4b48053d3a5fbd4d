package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Groups the list screen's toolbar, back button, avatar, list, container and divider under one
 * root.
 */
public final class ListScreenBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView backButton;

  public final ShapeableImageView avatarImage;

  public final RecyclerView recyclerView;

  public final LinearLayout listContainer;

  public final AppCompatTextView titleText;

  public final MaterialToolbar toolbar;

  public final View divider;

  /**
   * Arguments follow this signature, where listContainer comes before recyclerView and
   * avatarImage, not the order in which the fields are declared.
   */
  public ListScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull LinearLayout listContainer,
      @NonNull RecyclerView recyclerView, @NonNull ShapeableImageView avatarImage,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView titleText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.avatarImage = avatarImage;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.divider = divider;
  }

}
