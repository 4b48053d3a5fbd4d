/*
 * Binds the activity_message_detail layout, whose root is a ConstraintLayout, into a holder of
 * seven child views plus the root. inflate creates the tree and defers to bind, which looks the
 * children up in id order and builds the holder in constructor order; the first missing child ends
 * the lookup and raises a NullPointerException naming its resource id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

public final class ListScreenBinding {
  /**
   * The layout's root, the same view passed to bind.
   */
  public final ConstraintLayout rootView;

  /**
   * Bound from the view with id ivMessageType.
   */
  public final AppCompatImageView backButton;

  /**
   * Bound from the view with id sivPhoto.
   */
  public final ShapeableImageView avatarImage;

  public final RecyclerView recyclerView;

  public final LinearLayout nativeLayout;

  /**
   * Bound from the view with id tvName.
   */
  public final AppCompatTextView titleText;

  public final MaterialToolbar toolbar;

  /**
   * Bound from the view with id view; typed only as View, so any widget class satisfies the
   * lookup.
   */
  public final View divider;

  /**
   * Arguments follow this signature, where nativeLayout comes before recyclerView and
   * avatarImage, not the order in which the fields are declared.
   */
  public ListScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull LinearLayout nativeLayout,
      @NonNull RecyclerView recyclerView, @NonNull ShapeableImageView avatarImage,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView titleText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nativeLayout = nativeLayout;
    this.recyclerView = recyclerView;
    this.avatarImage = avatarImage;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.divider = divider;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; parent, which must be non-null when attachToParent is true, supplies
    // layout params and is attached to only by the addView below.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Seven lookups run in this order; on the first null, id names that view, so a layout
      // lacking rvMessage but having everything before it reports R.id.rvMessage.
      id = R.id.ivMessageType;
      AppCompatImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.native_layout;
      LinearLayout nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }

      id = R.id.rvMessage;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sivPhoto;
      ShapeableImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Arguments follow the constructor signature rather than field order; the root cast throws
      // ClassCastException for a non-ConstraintLayout.
      return new ListScreenBinding((ConstraintLayout) rootView, backButton, nativeLayout, recyclerView, avatarImage, toolbar, titleText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
