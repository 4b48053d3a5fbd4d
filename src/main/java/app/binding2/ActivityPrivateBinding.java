/*
 * Gives typed access to the views of the activity_private_photo_video_a layout, including a
 * toolbar, tabs, a ViewPager2 and a selection bar. inflate builds the tree, attaches it only on
 * request, then defers to bind. bind resolves each required ID in order. The first one
 * findViewById cannot find ends the search, and the method throws NullPointerException naming it.
 * Several fields carry names that differ from their layout IDs, so the lookups in bind are the
 * reference for which view each field holds.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

/**
 * View binding for layout activity_private_photo_video_a.
 */
public final class ActivityPrivateBinding {
  /**
   * The rootView passed to bind, cast to ConstraintLayout.
   */
  public final ConstraintLayout root;

  public final View bottomView;

  /**
   * Holds the ConstraintLayout with ID clBottomMenu.
   */
  public final ConstraintLayout selectionActions;

  /**
   * Holds the view with ID ivCancel.
   */
  public final ImageView cancelSelection;

  /**
   * Holds the view with ID ivDelete.
   */
  public final ImageView optionsIcon;

  public final ImageView gridListToggle;

  /**
   * Holds the view with ID ivOnSelection.
   */
  public final ImageView selectionToggle;

  /**
   * Holds the view with ID ivSelect.
   */
  public final ImageView selectAllIcon;

  /**
   * Holds the view with ID ivShare.
   */
  public final ImageView secondaryIcon;

  public final LinearLayout nativeLayout;

  /**
   * Holds the ConstraintLayout with ID selected_cl.
   */
  public final ConstraintLayout selectionToolbar;

  public final TabLayout tabLayout;

  public final MaterialToolbar toolbar;

  /**
   * Holds the TextView with ID tvDelete.
   */
  public final TextView optionsLabel;

  /**
   * Holds the TextView with ID tvShare.
   */
  public final TextView secondaryLabel;

  /**
   * Holds the TextView with ID tvqtySeletced.
   */
  public final TextView selectionTitle;

  /**
   * Holds the ViewPager2 with ID viewPager2.
   */
  public final ViewPager2 viewPager;

  public ActivityPrivateBinding(@NonNull ConstraintLayout root,
      @NonNull View bottomView,
      @NonNull ConstraintLayout selectionActions,
      @NonNull ImageView cancelSelection,
      @NonNull ImageView optionsIcon,
      @NonNull ImageView gridListToggle,
      @NonNull ImageView selectionToggle,
      @NonNull ImageView selectAllIcon,
      @NonNull ImageView secondaryIcon,
      @NonNull LinearLayout nativeLayout,
      @NonNull ConstraintLayout selectionToolbar,
      @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar,
      @NonNull TextView optionsLabel,
      @NonNull TextView secondaryLabel,
      @NonNull TextView selectionTitle,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.bottomView = bottomView;
    this.selectionActions = selectionActions;
    this.cancelSelection = cancelSelection;
    this.optionsIcon = optionsIcon;
    this.gridListToggle = gridListToggle;
    this.selectionToggle = selectionToggle;
    this.selectAllIcon = selectAllIcon;
    this.secondaryIcon = secondaryIcon;
    this.nativeLayout = nativeLayout;
    this.selectionToolbar = selectionToolbar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.optionsLabel = optionsLabel;
    this.secondaryLabel = secondaryLabel;
    this.selectionTitle = selectionTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here because attach is false. Attaching is done by
    // addView below, which throws NullPointerException when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_private_photo_video_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the lookup that failed. For example, if bottom_view
    // and clBottomMenu resolve but clTop does not, id is R.id.clTop and the exception names it.
    missingId: {
      id = R.id.bottom_view;
      // findViewById's return type is inferred from the variable. A view of an incompatible class
      // therefore throws ClassCastException at the assignment instead of taking the missing-ID
      // path.
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.clBottomMenu;
      ConstraintLayout selectionActions = rootView.findViewById(id);
      if (selectionActions == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView cancelSelection = rootView.findViewById(id);
      if (cancelSelection == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView optionsIcon = rootView.findViewById(id);
      if (optionsIcon == null) {
        break missingId;
      }

      id = R.id.ivGrid;
      ImageView gridListToggle = rootView.findViewById(id);
      if (gridListToggle == null) {
        break missingId;
      }

      id = R.id.ivOnSelection;
      ImageView selectionToggle = rootView.findViewById(id);
      if (selectionToggle == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView selectAllIcon = rootView.findViewById(id);
      if (selectAllIcon == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView secondaryIcon = rootView.findViewById(id);
      if (secondaryIcon == null) {
        break missingId;
      }

      id = R.id.native_layout;
      LinearLayout nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }

      id = R.id.selected_cl;
      ConstraintLayout selectionToolbar = rootView.findViewById(id);
      if (selectionToolbar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView optionsLabel = rootView.findViewById(id);
      if (optionsLabel == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView secondaryLabel = rootView.findViewById(id);
      if (secondaryLabel == null) {
        break missingId;
      }

      id = R.id.tvqtySeletced;
      TextView selectionTitle = rootView.findViewById(id);
      if (selectionTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityPrivateBinding((ConstraintLayout) rootView, bottomView, selectionActions, cancelSelection, optionsIcon, gridListToggle, selectionToggle, selectAllIcon, secondaryIcon, nativeLayout, selectionToolbar, tabLayout, toolbar, optionsLabel, secondaryLabel, selectionTitle, viewPager);
    }
    // Converts the failing integer ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
